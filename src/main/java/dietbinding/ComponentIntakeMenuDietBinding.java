/*
 * Gives layout/component_intake_menu_diet's root a binding type; RootOnlyBinding supplies its
 * binding logic, which does nothing.
 */
package dietbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/component_intake_menu_diet: generated form, holding only its root.
 */
public class ComponentIntakeMenuDietBinding extends RootOnlyBinding {

    public ComponentIntakeMenuDietBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
