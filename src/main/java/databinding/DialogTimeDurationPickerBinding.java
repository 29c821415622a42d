/*
 * A typed wrapper for the duration picker's inflated root; any child view has to be found through
 * the root.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_time_duration_picker: generated form, holding only its root.
 */
public class DialogTimeDurationPickerBinding extends RootOnlyBinding {

    /**
     * Passes both arguments on unchanged.
     */
    public DialogTimeDurationPickerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
