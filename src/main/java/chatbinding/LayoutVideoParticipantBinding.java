/*
 * Wraps the layout_video_participant root by handing it and the binding component to
 * RootOnlyBinding, with no child view fields or logic of its own.
 */
package chatbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/layout_video_participant: generated form, holding only its root.
 */
public class LayoutVideoParticipantBinding extends RootOnlyBinding {

    public LayoutVideoParticipantBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
