/*
 * The class declares no fields. Its constructor forwards the binding component and the required
 * non-null root view to RootOnlyBinding without change.
 */
package commonbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_notification_push: generated form, holding only its root.
 */
public class FragmentNotificationPushBinding extends RootOnlyBinding {

    public FragmentNotificationPushBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
