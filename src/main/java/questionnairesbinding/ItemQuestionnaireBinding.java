/*
 * Hands the component and the root straight to RootOnlyBinding; the questionnaire item exposes no
 * view fields, so its views are reached through the root.
 */
package questionnairesbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_questionnaire: generated form, holding only its root.
 */
public class ItemQuestionnaireBinding extends RootOnlyBinding {

    public ItemQuestionnaireBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
