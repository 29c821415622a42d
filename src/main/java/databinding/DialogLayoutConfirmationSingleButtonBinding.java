/*
 * Types the single-button confirmation layout's root as its own binding class, with no fields or
 * overrides beyond RootOnlyBinding.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_layout_confirmation_single_button: generated form, holding only its root.
 */
public class DialogLayoutConfirmationSingleButtonBinding extends RootOnlyBinding {

    /**
     * Both arguments pass straight to RootOnlyBinding unchanged.
     */
    public DialogLayoutConfirmationSingleButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
