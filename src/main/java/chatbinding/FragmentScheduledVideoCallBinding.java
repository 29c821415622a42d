/*
 * Passes the binding component and fragment_scheduled_video_call root to RootOnlyBinding
 * unchanged; the root must be non-null and nothing else is stored.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_scheduled_video_call: generated form, holding only its root.
 */
public class FragmentScheduledVideoCallBinding extends RootOnlyBinding {

    public FragmentScheduledVideoCallBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
