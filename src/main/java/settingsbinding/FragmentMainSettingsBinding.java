/*
 * Only forwards the binding component and root view to RootOnlyBinding; it adds no fields,
 * variables or bind steps of its own.
 */
package settingsbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_main_settings: generated form, holding only its root.
 */
public class FragmentMainSettingsBinding extends RootOnlyBinding {

    public FragmentMainSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
