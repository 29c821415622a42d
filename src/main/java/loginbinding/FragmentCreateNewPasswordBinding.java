/*
 * Binds the new-password fragment layout; with no child views or variables of its own, it only
 * forwards the component and root to RootOnlyBinding.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_create_new_password: generated form, holding only its root.
 */
public class FragmentCreateNewPasswordBinding extends RootOnlyBinding {

    public FragmentCreateNewPasswordBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
