/*
 * Has no view fields. Both constructor arguments go unchanged to RootOnlyBinding, so the layout's
 * views are read from the root.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_rockport_test: generated form, holding only its root.
 */
public class FragmentRockportTestBinding extends RootOnlyBinding {

    public FragmentRockportTestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
