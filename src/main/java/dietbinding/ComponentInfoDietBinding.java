/*
 * Gives layout/component_info_diet's root a binding type; RootOnlyBinding supplies its binding
 * logic, which does nothing.
 */
package dietbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/component_info_diet: generated form, holding only its root.
 */
public class ComponentInfoDietBinding extends RootOnlyBinding {

    public ComponentInfoDietBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
