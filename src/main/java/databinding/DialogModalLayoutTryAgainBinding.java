/*
 * Holds the try-again modal's root under its own type, and adds no view lookups or variables.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_modal_layout_try_again: generated form, holding only its root.
 */
public class DialogModalLayoutTryAgainBinding extends RootOnlyBinding {

    /**
     * The root must be inflated before this constructor is called.
     */
    public DialogModalLayoutTryAgainBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
