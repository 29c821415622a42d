/*
 * Passes the binding component and root view straight up to RootOnlyBinding, adding no fields,
 * views or variables of its own.
 */
package shopbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/dialog_filter_in_category_shop: generated form, holding only its root.
 */
public class DialogFilterInCategoryShopBinding extends RootOnlyBinding {

    public DialogFilterInCategoryShopBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
