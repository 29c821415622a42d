/*
 * Declares no fields of its own. Construction only forwards the binding component and the root to
 * RootOnlyBinding, so child views come from the root.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_blood_pressure_test: generated form, holding only its root.
 */
public class FragmentBloodPressureTestBinding extends RootOnlyBinding {

    public FragmentBloodPressureTestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
