/*
 * Binds the account selector fragment layout by its root alone; the constructor forwards the
 * component and root view to RootOnlyBinding and adds nothing.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_account_selector: generated form, holding only its root.
 */
public class FragmentAccountSelectorBinding extends RootOnlyBinding {

    public FragmentAccountSelectorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
