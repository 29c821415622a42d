/*
 * Gives layout/item_intake_menu_button_diet's root a binding type; RootOnlyBinding supplies its
 * binding logic, which does nothing.
 */
package dietbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_intake_menu_button_diet: generated form, holding only its root.
 */
public class ItemIntakeMenuButtonDietBinding extends RootOnlyBinding {

    public ItemIntakeMenuButtonDietBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
