/*
 * Passes the component and non-null item_output_message root straight to RootOnlyBinding; inner
 * views are reached from that root, never through fields here.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_output_message: generated form, holding only its root.
 */
public class ItemOutputMessageBinding extends RootOnlyBinding {

    public ItemOutputMessageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
