/*
 * Hands its binding component and root view straight to the RootOnlyBinding constructor and
 * declares nothing else: no fields, variables or bindings.
 */
package settingsbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_notification_notices_settings: generated form, holding only its root.
 */
public class FragmentNotificationNoticesSettingsBinding extends RootOnlyBinding {

    public FragmentNotificationNoticesSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
