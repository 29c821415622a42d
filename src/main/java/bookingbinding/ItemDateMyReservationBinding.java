/*
 * Forwards the component and non-null item_date_my_reservation root to RootOnlyBinding, adding no
 * fields; inner views are reached from that root rather than through this class.
 */
package bookingbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_date_my_reservation: generated form, holding only its root.
 */
public class ItemDateMyReservationBinding extends RootOnlyBinding {

    public ItemDateMyReservationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
