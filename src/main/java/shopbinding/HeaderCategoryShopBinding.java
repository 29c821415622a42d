/*
 * Passes component and root view up to RootOnlyBinding untouched, with no views, fields or
 * variables declared in this class.
 */
package shopbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/header_category_shop: generated form, holding only its root.
 */
public class HeaderCategoryShopBinding extends RootOnlyBinding {

    public HeaderCategoryShopBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
