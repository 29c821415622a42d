/*
 * A typed wrapper for the check-selector item's root, with no fields or overrides added.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_check_selector: generated form, holding only its root.
 */
public class ItemCheckSelectorBinding extends RootOnlyBinding {

    /**
     * The caller inflates the root.
     */
    public ItemCheckSelectorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
