/*
 * Has no view fields. The constructor passes the component and the root directly to
 * RootOnlyBinding and maps no view ids.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_cooper_test: generated form, holding only its root.
 */
public class FragmentCooperTestBinding extends RootOnlyBinding {

    public FragmentCooperTestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
