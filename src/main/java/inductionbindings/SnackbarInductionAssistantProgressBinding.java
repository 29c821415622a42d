/*
 * Passes the data-binding component and the inflated, non-null root straight to RootOnlyBinding,
 * adding no views, variables or bindings of its own.
 */
package inductionbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/snackbar_induction_assistant_progress: generated form, holding only its root.
 */
public class SnackbarInductionAssistantProgressBinding extends RootOnlyBinding {

    public SnackbarInductionAssistantProgressBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
