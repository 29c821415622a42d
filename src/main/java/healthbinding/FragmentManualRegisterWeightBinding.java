package healthbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_manual_register_weight: generated form, holding only its root.
 */
public class FragmentManualRegisterWeightBinding extends RootOnlyBinding {

    public FragmentManualRegisterWeightBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
