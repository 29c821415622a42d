/*
 * Forwards the binding component and non-null bottom_bar_send_message_conversation root to
 * RootOnlyBinding's constructor, declaring no view fields and running no code of its own.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/bottom_bar_send_message_conversation: generated form, holding only its root.
 */
public class BottomBarSendMessageConversationBinding extends RootOnlyBinding {

    public BottomBarSendMessageConversationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
