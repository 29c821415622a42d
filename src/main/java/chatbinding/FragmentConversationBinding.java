/*
 * Binds fragment_conversation by passing both constructor arguments to RootOnlyBinding unchanged;
 * inner views are reached from the root, not through fields.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_conversation: generated form, holding only its root.
 */
public class FragmentConversationBinding extends RootOnlyBinding {

    public FragmentConversationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
