/*
 * Binds fragment_main_timetable_booking by forwarding both constructor arguments to
 * RootOnlyBinding, so views inside the layout are reached only through the root, never through
 * fields.
 */
package bookingbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_main_timetable_booking: generated form, holding only its root.
 */
public class FragmentMainTimetableBookingBinding extends RootOnlyBinding {

    public FragmentMainTimetableBookingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
