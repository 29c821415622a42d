/*
 * Hands the binding component and root view to RootOnlyBinding unchanged, declaring no fields,
 * views or variables of its own.
 */
package shopbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_categories_shop: generated form, holding only its root.
 */
public class FragmentCategoriesShopBinding extends RootOnlyBinding {

    public FragmentCategoriesShopBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
