/*
 * Forwards the binding component and root view unchanged to RootOnlyBinding, so callers reach
 * nothing except the root through it.
 */
package shopbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_subfilter_in_category: generated form, holding only its root.
 */
public class ItemSubfilterInCategoryBinding extends RootOnlyBinding {

    public ItemSubfilterInCategoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
