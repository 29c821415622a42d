/*
 * Wraps a root view that the caller has already inflated, and adds no views, variables or logic of
 * its own.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/component_selector_button_custom: generated form, holding only its root.
 */
public class ComponentSelectorButtonCustomBinding extends RootOnlyBinding {

    /**
     * Callers inflate the layout themselves.
     */
    public ComponentSelectorButtonCustomBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
