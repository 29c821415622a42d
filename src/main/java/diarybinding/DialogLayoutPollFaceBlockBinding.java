/*
 * Gives layout/dialog_layout_poll_face_block's root a binding type; RootOnlyBinding supplies its
 * binding logic, which does nothing.
 */
package diarybinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/dialog_layout_poll_face_block: generated form, holding only its root.
 */
public class DialogLayoutPollFaceBlockBinding extends RootOnlyBinding {

    public DialogLayoutPollFaceBlockBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
