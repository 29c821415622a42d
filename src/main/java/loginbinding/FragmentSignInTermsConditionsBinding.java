/*
 * Binds the sign-in terms-and-conditions fragment layout; no views or variables are declared, and
 * the component and root go straight to RootOnlyBinding.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_sign_in_terms_conditions: generated form, holding only its root.
 */
public class FragmentSignInTermsConditionsBinding extends RootOnlyBinding {

    public FragmentSignInTermsConditionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
