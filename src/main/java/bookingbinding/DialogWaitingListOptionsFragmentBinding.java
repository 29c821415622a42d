/*
 * Hands the binding component and inflated dialog_waiting_list_options_fragment root unchanged to
 * RootOnlyBinding; callers must supply a non-null root, and nothing else is stored here.
 */
package bookingbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/dialog_waiting_list_options_fragment: generated form, holding only its root.
 */
public class DialogWaitingListOptionsFragmentBinding extends RootOnlyBinding {

    public DialogWaitingListOptionsFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
