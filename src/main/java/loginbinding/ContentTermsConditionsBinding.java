/*
 * Binds the terms-and-conditions content layout without exposing any view or variable; the
 * component and the non-null root go unchanged to RootOnlyBinding.
 */
package loginbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/content_terms_conditions: generated form, holding only its root.
 */
public class ContentTermsConditionsBinding extends RootOnlyBinding {

    public ContentTermsConditionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
