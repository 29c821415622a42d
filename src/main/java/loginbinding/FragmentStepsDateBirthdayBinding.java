/*
 * Binds the birth-date step layout; it holds no view fields and passes the component and its root
 * view to RootOnlyBinding untouched.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_steps_date_birthday: generated form, holding only its root.
 */
public class FragmentStepsDateBirthdayBinding extends RootOnlyBinding {

    public FragmentStepsDateBirthdayBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
