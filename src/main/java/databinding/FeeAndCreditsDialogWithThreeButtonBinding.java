/*
 * Types the three-button dialog's root; no child view has a field here, so callers reach the
 * children through the root view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fee_and_credits_dialog_with_three_button: generated form, holding only its root.
 */
public class FeeAndCreditsDialogWithThreeButtonBinding extends RootOnlyBinding {

    /**
     * Nothing is looked up at construction.
     */
    public FeeAndCreditsDialogWithThreeButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
