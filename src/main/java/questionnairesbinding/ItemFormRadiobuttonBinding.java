/*
 * Hands the component and the root straight to RootOnlyBinding; the radio-button item exposes no
 * view fields, so its views are reached through the root.
 */
package questionnairesbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_form_radiobutton: generated form, holding only its root.
 */
public class ItemFormRadiobuttonBinding extends RootOnlyBinding {

    public ItemFormRadiobuttonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
