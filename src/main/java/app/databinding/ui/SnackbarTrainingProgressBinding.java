package app.databinding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/snackbar_training_progress: generated form, holding only its root.
 */
public class SnackbarTrainingProgressBinding extends RootOnlyBinding {

    public SnackbarTrainingProgressBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
