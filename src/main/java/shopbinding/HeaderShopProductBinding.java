/*
 * Hands the binding component and root view on to RootOnlyBinding unchanged, so this binding
 * exposes just the root view.
 */
package shopbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/header_shop_product: generated form, holding only its root.
 */
public class HeaderShopProductBinding extends RootOnlyBinding {

    public HeaderShopProductBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
