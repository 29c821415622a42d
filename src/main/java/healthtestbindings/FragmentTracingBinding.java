/*
 * Declares no fields. The constructor passes the component and the root to RootOnlyBinding, and no
 * view array is built.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_tracing: generated form, holding only its root.
 */
public class FragmentTracingBinding extends RootOnlyBinding {

    public FragmentTracingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
