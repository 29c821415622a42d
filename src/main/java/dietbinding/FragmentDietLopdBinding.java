/*
 * Gives layout/fragment_diet_lopd's root a binding type; RootOnlyBinding supplies its binding
 * logic, which does nothing.
 */
package dietbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_diet_lopd: generated form, holding only its root.
 */
public class FragmentDietLopdBinding extends RootOnlyBinding {

    public FragmentDietLopdBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
