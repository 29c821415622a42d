/*
 * Forwards the binding component and root view unchanged to RootOnlyBinding, declaring no
 * variables, child views or bind logic.
 */
package settingsbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_change_language: generated form, holding only its root.
 */
public class ItemChangeLanguageBinding extends RootOnlyBinding {

    public ItemChangeLanguageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
