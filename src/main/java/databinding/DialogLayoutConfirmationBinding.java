/*
 * Gives the confirmation dialog's inflated root a typed binding and adds nothing else to
 * RootOnlyBinding.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_layout_confirmation: generated form, holding only its root.
 */
public class DialogLayoutConfirmationBinding extends RootOnlyBinding {

    /**
     * There is no inflate helper, so the root must arrive already inflated.
     */
    public DialogLayoutConfirmationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
