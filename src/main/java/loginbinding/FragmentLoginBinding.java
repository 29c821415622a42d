/*
 * Binds the login fragment layout; all it does is pass the data-binding component and its root
 * view on to RootOnlyBinding.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_login: generated form, holding only its root.
 */
public class FragmentLoginBinding extends RootOnlyBinding {

    public FragmentLoginBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
