/*
 * Gives the simple confirmation layout a binding type of its own and adds nothing to
 * RootOnlyBinding.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_simple_layout_confirmation: generated form, holding only its root.
 */
public class DialogSimpleLayoutConfirmationBinding extends RootOnlyBinding {

    /**
     * Both arguments go straight to RootOnlyBinding.
     */
    public DialogSimpleLayoutConfirmationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
