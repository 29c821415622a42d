/*
 * Wraps the header_my_chat root by passing it with the binding component to RootOnlyBinding,
 * declaring nothing else and adding no behaviour.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/header_my_chat: generated form, holding only its root.
 */
public class HeaderMyChatBinding extends RootOnlyBinding {

    public HeaderMyChatBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
