/*
 * Holds only the root. The constructor forwards the binding component and the view to
 * RootOnlyBinding and maps no views by id.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_strength_test: generated form, holding only its root.
 */
public class FragmentStrengthTestBinding extends RootOnlyBinding {

    public FragmentStrengthTestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
