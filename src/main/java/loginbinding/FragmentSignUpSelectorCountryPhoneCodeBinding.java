/*
 * Binds the sign-up country phone code selector layout; it adds no fields and passes the
 * data-binding component and the non-null root directly to RootOnlyBinding.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_sign_up_selector_country_phone_code: generated form, holding only its root.
 */
public class FragmentSignUpSelectorCountryPhoneCodeBinding extends RootOnlyBinding {

    public FragmentSignUpSelectorCountryPhoneCodeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
