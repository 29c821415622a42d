/*
 * Passes the component and the root straight to RootOnlyBinding; nothing else is bound, so there
 * are no view fields to read.
 */
package profilebinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_app_fit: generated form, holding only its root.
 */
public class FragmentAppFitBinding extends RootOnlyBinding {

    public FragmentAppFitBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
