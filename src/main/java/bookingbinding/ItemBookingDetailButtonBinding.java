/*
 * Wraps the item_booking_detail_button root by forwarding it with the binding component to
 * RootOnlyBinding; the root must be non-null and nothing else is kept.
 */
package bookingbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_booking_detail_button: generated form, holding only its root.
 */
public class ItemBookingDetailButtonBinding extends RootOnlyBinding {

    public ItemBookingDetailButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
