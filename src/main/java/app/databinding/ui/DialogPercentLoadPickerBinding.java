/*
 * Passes the binding component and root view straight to RootOnlyBinding, which supplies all
 * behaviour. There are no view fields, variables or factories here.
 */
package app.databinding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/dialog_percent_load_picker: generated form, holding only its root.
 */
public class DialogPercentLoadPickerBinding extends RootOnlyBinding {

    public DialogPercentLoadPickerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
