/*
 * Hands the component and inflated fragment_my_chat root to RootOnlyBinding, keeping no other
 * state and adding no behaviour beyond the constructor.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_my_chat: generated form, holding only its root.
 */
public class FragmentMyChatBinding extends RootOnlyBinding {

    public FragmentMyChatBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
