package healthbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_weigh: generated form, holding only its root.
 */
public class FragmentWeighBinding extends RootOnlyBinding {

    public FragmentWeighBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
