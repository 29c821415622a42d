/*
 * Binds the register fragment layout and keeps no view references; the constructor passes the
 * component and root on to RootOnlyBinding unchanged.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_register: generated form, holding only its root.
 */
public class FragmentRegisterBinding extends RootOnlyBinding {

    public FragmentRegisterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
