/*
 * Wraps the layout's root in a binding with no view fields. RootOnlyBinding receives the component
 * and root unchanged and does all the work.
 */
package app.databinding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_register_sport_activity_in_calendar: generated form, holding only its root.
 */
public class FragmentRegisterSportActivityInCalendarBinding extends RootOnlyBinding {

    public FragmentRegisterSportActivityInCalendarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
