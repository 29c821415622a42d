/*
 * Forwards the binding component and the non-null fragment_my_reservations root to
 * RootOnlyBinding, keeping no child view fields and running no code of its own.
 */
package bookingbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_my_reservations: generated form, holding only its root.
 */
public class FragmentMyReservationsBinding extends RootOnlyBinding {

    public FragmentMyReservationsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
