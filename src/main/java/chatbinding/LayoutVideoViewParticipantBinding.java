/*
 * Forwards the binding component and non-null layout_video_view_participant root to
 * RootOnlyBinding unchanged, keeping nothing else; inner views are found from that root.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/layout_video_view_participant: generated form, holding only its root.
 */
public class LayoutVideoViewParticipantBinding extends RootOnlyBinding {

    public LayoutVideoViewParticipantBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
