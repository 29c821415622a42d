/*
 * Declares no view fields. Construction forwards the component and the root to RootOnlyBinding,
 * and nothing else happens.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_par_q: generated form, holding only its root.
 */
public class FragmentParQBinding extends RootOnlyBinding {

    public FragmentParQBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
