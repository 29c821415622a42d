/*
 * Binds the password-reset fragment layout; callers get only the root, because the constructor
 * just forwards the component and root to RootOnlyBinding.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_reset_password: generated form, holding only its root.
 */
public class FragmentResetPasswordBinding extends RootOnlyBinding {

    public FragmentResetPasswordBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
