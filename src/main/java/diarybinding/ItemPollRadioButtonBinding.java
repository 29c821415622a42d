/*
 * Gives layout/item_poll_radio_button's root a binding type; RootOnlyBinding supplies its binding
 * logic, which does nothing.
 */
package diarybinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_poll_radio_button: generated form, holding only its root.
 */
public class ItemPollRadioButtonBinding extends RootOnlyBinding {

    public ItemPollRadioButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
