/*
 * Gives layout/single_selector_item's root a binding type; RootOnlyBinding supplies the rest,
 * which binds nothing.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/single_selector_item: generated form, holding only its root.
 */
public class SingleSelectorItemBinding extends RootOnlyBinding {

    public SingleSelectorItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
