/*
 * Binds a single account selector list item layout by its root only, forwarding the data-binding
 * component and root view to RootOnlyBinding.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_account_selector: generated form, holding only its root.
 */
public class ItemAccountSelectorBinding extends RootOnlyBinding {

    public ItemAccountSelectorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
