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
 * Binding of layout/item_filter_in_category: generated form, holding only its root.
 */
public class ItemFilterInCategoryBinding extends RootOnlyBinding {

    public ItemFilterInCategoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
