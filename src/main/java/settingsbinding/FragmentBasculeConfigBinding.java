/*
 * Passes the binding component and root view unchanged to RootOnlyBinding; the class declares no
 * variables, child views or bind logic of its own.
 */
package settingsbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_bascule_config: generated form, holding only its root.
 */
public class FragmentBasculeConfigBinding extends RootOnlyBinding {

    public FragmentBasculeConfigBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
