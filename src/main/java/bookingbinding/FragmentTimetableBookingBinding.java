/*
 * Binds fragment_timetable_booking by passing the component and non-null root view to
 * RootOnlyBinding unchanged; any lookup of inner views must start from that root.
 */
package bookingbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_timetable_booking: generated form, holding only its root.
 */
public class FragmentTimetableBookingBinding extends RootOnlyBinding {

    public FragmentTimetableBookingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
