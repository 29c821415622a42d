/*
 * Binds item_booking_detail_favorites by handing both constructor arguments straight to
 * RootOnlyBinding, so this class holds no view references of its own and runs no logic.
 */
package bookingbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_booking_detail_favorites: generated form, holding only its root.
 */
public class ItemBookingDetailFavoritesBinding extends RootOnlyBinding {

    public ItemBookingDetailFavoritesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
