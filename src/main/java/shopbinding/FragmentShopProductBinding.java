/*
 * Forwards component and root unchanged to RootOnlyBinding, so the root view is all that code can
 * reach through this binding.
 */
package shopbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_shop_product: generated form, holding only its root.
 */
public class FragmentShopProductBinding extends RootOnlyBinding {

    public FragmentShopProductBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
