/*
 * Binds the gender step layout; with no views or variables declared, the constructor only hands
 * the component and root to RootOnlyBinding.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_steps_gender: generated form, holding only its root.
 */
public class FragmentStepsGenderBinding extends RootOnlyBinding {

    public FragmentStepsGenderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
