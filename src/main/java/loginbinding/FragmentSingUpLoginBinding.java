/*
 * Binds the layout named fragment_sing_up_login; nothing beyond the root is bound, as the
 * constructor simply forwards the component and root to RootOnlyBinding.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_sing_up_login: generated form, holding only its root.
 */
public class FragmentSingUpLoginBinding extends RootOnlyBinding {

    public FragmentSingUpLoginBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
