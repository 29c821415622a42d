/*
 * Has no view fields. The constructor forwards the component and the root to RootOnlyBinding
 * unchanged, and no view array is mapped.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/content_strength_test: generated form, holding only its root.
 */
public class ContentStrengthTestBinding extends RootOnlyBinding {

    public ContentStrengthTestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
