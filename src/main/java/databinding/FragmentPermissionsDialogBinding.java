package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_permissions_dialog: generated form, holding only its root.
 */
public class FragmentPermissionsDialogBinding extends RootOnlyBinding {

    public FragmentPermissionsDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
