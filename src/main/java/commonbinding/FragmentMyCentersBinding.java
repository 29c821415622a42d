/*
 * The class has no view fields of its own. Its only constructor hands the binding component and
 * the non-null root to RootOnlyBinding as they are.
 */
package commonbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_my_centers: generated form, holding only its root.
 */
public class FragmentMyCentersBinding extends RootOnlyBinding {

    public FragmentMyCentersBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
