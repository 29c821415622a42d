/*
 * Does no more than pass the binding component and root view up to RootOnlyBinding; it keeps no
 * fields, variables or bindings of its own.
 */
package settingsbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_personal_information_settings: generated form, holding only its root.
 */
public class FragmentPersonalInformationSettingsBinding extends RootOnlyBinding {

    public FragmentPersonalInformationSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
