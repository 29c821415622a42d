/*
 * Only forwards its binding component and root view to the RootOnlyBinding constructor, keeping no
 * fields, variables or bindings of its own.
 */
package settingsbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_change_language: generated form, holding only its root.
 */
public class FragmentChangeLanguageBinding extends RootOnlyBinding {

    public FragmentChangeLanguageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
