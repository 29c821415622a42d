/*
 * Hands the component and the root straight to RootOnlyBinding; the questionnaire content exposes
 * no view fields, so its views are reached through the root.
 */
package questionnairesbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/content_questionnaire_fragment: generated form, holding only its root.
 */
public class ContentQuestionnaireFragmentBinding extends RootOnlyBinding {

    public ContentQuestionnaireFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
