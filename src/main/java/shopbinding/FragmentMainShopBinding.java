/*
 * Gives RootOnlyBinding the binding component and root view as they come, adding no views, fields
 * or variables to bind.
 */
package shopbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_main_shop: generated form, holding only its root.
 */
public class FragmentMainShopBinding extends RootOnlyBinding {

    public FragmentMainShopBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
