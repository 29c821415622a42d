/*
 * Hands the component and the root straight to RootOnlyBinding; the questionnaire picker exposes
 * no view fields, so its views are reached through the root.
 */
package questionnairesbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_select_questionnaires: generated form, holding only its root.
 */
public class FragmentSelectQuestionnairesBinding extends RootOnlyBinding {

    public FragmentSelectQuestionnairesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
