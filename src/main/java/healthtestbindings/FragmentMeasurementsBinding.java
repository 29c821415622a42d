/*
 * Declares no view fields. The component and the root go straight to RootOnlyBinding, so callers
 * reach child views through the root.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_measurements: generated form, holding only its root.
 */
public class FragmentMeasurementsBinding extends RootOnlyBinding {

    public FragmentMeasurementsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
