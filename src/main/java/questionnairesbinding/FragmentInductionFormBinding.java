/*
 * Hands the component and the root straight to RootOnlyBinding; the induction form exposes no view
 * fields, so its views are reached through the root.
 */
package questionnairesbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_induction_form: generated form, holding only its root.
 */
public class FragmentInductionFormBinding extends RootOnlyBinding {

    public FragmentInductionFormBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
