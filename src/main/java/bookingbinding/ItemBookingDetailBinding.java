/*
 * Passes the binding component and inflated item_booking_detail row root to RootOnlyBinding,
 * declaring no view fields and adding no behaviour beyond that constructor.
 */
package bookingbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_booking_detail: generated form, holding only its root.
 */
public class ItemBookingDetailBinding extends RootOnlyBinding {

    public ItemBookingDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
