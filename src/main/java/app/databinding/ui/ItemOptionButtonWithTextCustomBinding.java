/*
 * A typed wrapper for one layout's bound view; all of its behaviour comes from RootOnlyBinding.
 */
package app.databinding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_option_button_with_text_custom: generated form, holding only its root.
 */
public class ItemOptionButtonWithTextCustomBinding extends RootOnlyBinding {

    /**
     * root is marked non-null; both arguments pass straight to RootOnlyBinding.
     */
    public ItemOptionButtonWithTextCustomBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
