/*
 * Hands the binding component and item_input_message row root to RootOnlyBinding's constructor,
 * keeping no other fields and running no code of its own.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_input_message: generated form, holding only its root.
 */
public class ItemInputMessageBinding extends RootOnlyBinding {

    public ItemInputMessageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
