/*
 * Passes the component and the root straight to RootOnlyBinding; no child views are exposed, so
 * the snackbar's contents are found through the root.
 */
package qrbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/snackbar_permission: generated form, holding only its root.
 */
public class SnackbarPermissionBinding extends RootOnlyBinding {

    public SnackbarPermissionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
