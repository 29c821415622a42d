/*
 * Forwards the component and non-null fragment_video_call_group root to RootOnlyBinding, adding no
 * fields, so inner views are found by starting from that root.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_video_call_group: generated form, holding only its root.
 */
public class FragmentVideoCallGroupBinding extends RootOnlyBinding {

    public FragmentVideoCallGroupBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
