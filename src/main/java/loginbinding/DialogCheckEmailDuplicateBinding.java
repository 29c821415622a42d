/*
 * Binds the duplicate-email check dialog layout; it declares no views or variables and hands the
 * component and root straight to RootOnlyBinding.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/dialog_check_email_duplicate: generated form, holding only its root.
 */
public class DialogCheckEmailDuplicateBinding extends RootOnlyBinding {

    public DialogCheckEmailDuplicateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
