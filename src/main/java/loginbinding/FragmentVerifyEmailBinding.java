/*
 * Binds the email verification fragment layout; it exposes no views, and its constructor just
 * passes the component and root to RootOnlyBinding.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_verify_email: generated form, holding only its root.
 */
public class FragmentVerifyEmailBinding extends RootOnlyBinding {

    public FragmentVerifyEmailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
