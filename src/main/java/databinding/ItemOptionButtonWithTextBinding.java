/*
 * Types the option-button item's root; its child views have no fields, so callers find them
 * through the root.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_option_button_with_text: generated form, holding only its root.
 */
public class ItemOptionButtonWithTextBinding extends RootOnlyBinding {

    /**
     * Both arguments pass to RootOnlyBinding unchanged.
     */
    public ItemOptionButtonWithTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
