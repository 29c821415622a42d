package app.databinding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/itemview_calendar: generated form, holding only its root.
 */
public class ItemviewCalendarBinding extends RootOnlyBinding {

    public ItemviewCalendarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
