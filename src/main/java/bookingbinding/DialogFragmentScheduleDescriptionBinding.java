/*
 * Wraps the inflated dialog_fragment_schedule_description view by passing the binding component
 * and non-null root straight to RootOnlyBinding's constructor, adding no fields or logic.
 */
package bookingbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/dialog_fragment_schedule_description: generated form, holding only its root.
 */
public class DialogFragmentScheduleDescriptionBinding extends RootOnlyBinding {

    public DialogFragmentScheduleDescriptionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
