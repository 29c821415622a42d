/*
 * Wraps fragment_professional_for_new_chat by forwarding the binding component and non-null root
 * straight to RootOnlyBinding, with no fields or logic of its own.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_professional_for_new_chat: generated form, holding only its root.
 */
public class FragmentProfessionalForNewChatBinding extends RootOnlyBinding {

    public FragmentProfessionalForNewChatBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
