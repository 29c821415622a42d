/*
 * Has no fields of its own. The constructor hands the component and the root to RootOnlyBinding
 * and maps no ids.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_microfit: generated form, holding only its root.
 */
public class FragmentMicrofitBinding extends RootOnlyBinding {

    public FragmentMicrofitBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
