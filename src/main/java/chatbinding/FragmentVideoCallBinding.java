/*
 * Binds fragment_video_call by handing both constructor arguments to RootOnlyBinding, holding no
 * child view references and running no code of its own.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_video_call: generated form, holding only its root.
 */
public class FragmentVideoCallBinding extends RootOnlyBinding {

    public FragmentVideoCallBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
