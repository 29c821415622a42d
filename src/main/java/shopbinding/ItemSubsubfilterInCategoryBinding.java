/*
 * Gives RootOnlyBinding the component and root view as they come, declaring no views, fields or
 * variables to bind itself.
 */
package shopbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_subsubfilter_in_category: generated form, holding only its root.
 */
public class ItemSubsubfilterInCategoryBinding extends RootOnlyBinding {

    public ItemSubsubfilterInCategoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
