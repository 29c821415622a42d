/*
 * Passes the component and root view directly to RootOnlyBinding. This class adds no fields,
 * variables or factories of its own.
 */
package app.databinding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_historical_sessions: generated form, holding only its root.
 */
public class FragmentHistoricalSessionsBinding extends RootOnlyBinding {

    public FragmentHistoricalSessionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
