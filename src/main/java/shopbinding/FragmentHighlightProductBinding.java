/*
 * Passes the component and root view straight through to RootOnlyBinding, so the root is the only
 * view this binding exposes.
 */
package shopbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_highlight_product: generated form, holding only its root.
 */
public class FragmentHighlightProductBinding extends RootOnlyBinding {

    public FragmentHighlightProductBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
