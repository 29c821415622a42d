/*
 * Binds toolbar_conversation by passing the component and non-null root to RootOnlyBinding's
 * constructor, declaring no view fields and adding no behaviour.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/toolbar_conversation: generated form, holding only its root.
 */
public class ToolbarConversationBinding extends RootOnlyBinding {

    public ToolbarConversationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
