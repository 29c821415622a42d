/*
 * Only the root, under a type of its own for the two-button layout; no child view has a field.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fee_and_credits_dialog_with_two_button: generated form, holding only its root.
 */
public class FeeAndCreditsDialogWithTwoButtonBinding extends RootOnlyBinding {

    /**
     * Both arguments pass straight to RootOnlyBinding.
     */
    public FeeAndCreditsDialogWithTwoButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
