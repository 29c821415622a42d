/*
 * Has no view fields of its own. The component and the root go directly to RootOnlyBinding without
 * id lookup.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_v02_test: generated form, holding only its root.
 */
public class FragmentV02TestBinding extends RootOnlyBinding {

    public FragmentV02TestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
