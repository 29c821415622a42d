/*
 * Binds item_professional_category by forwarding both constructor arguments to RootOnlyBinding,
 * adding no fields and no behaviour beyond that single constructor call.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_professional_category: generated form, holding only its root.
 */
public class ItemProfessionalCategoryBinding extends RootOnlyBinding {

    public ItemProfessionalCategoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
