/*
 * Binds the terms-and-conditions fragment layout; nothing but the root is bound, and the
 * constructor forwards the component and root to RootOnlyBinding.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_terms_conditions: generated form, holding only its root.
 */
public class FragmentTermsConditionsBinding extends RootOnlyBinding {

    public FragmentTermsConditionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
