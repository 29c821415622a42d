/*
 * Hands the binding component and non-null layout_header_timetable root view to RootOnlyBinding's
 * constructor, keeping nothing else; inner views are found by starting from that root.
 */
package bookingbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/layout_header_timetable: generated form, holding only its root.
 */
public class LayoutHeaderTimetableBinding extends RootOnlyBinding {

    public LayoutHeaderTimetableBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
