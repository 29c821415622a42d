/*
 * Binds item_choose_professionals_for_new_chat by forwarding the component and non-null root to
 * RootOnlyBinding unchanged, with no view fields and no logic of its own.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_choose_professionals_for_new_chat: generated form, holding only its root.
 */
public class ItemChooseProfessionalsForNewChatBinding extends RootOnlyBinding {

    public ItemChooseProfessionalsForNewChatBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
