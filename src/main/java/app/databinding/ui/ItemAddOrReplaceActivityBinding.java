package app.databinding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_add_or_replace_activity: generated form, holding only its root.
 */
public class ItemAddOrReplaceActivityBinding extends RootOnlyBinding {

    public ItemAddOrReplaceActivityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
