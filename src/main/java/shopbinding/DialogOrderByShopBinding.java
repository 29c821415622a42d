/*
 * Forwards the binding component and root view unchanged to RootOnlyBinding, so callers reach
 * nothing but the root through it.
 */
package shopbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/dialog_order_by_shop: generated form, holding only its root.
 */
public class DialogOrderByShopBinding extends RootOnlyBinding {

    public DialogOrderByShopBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
