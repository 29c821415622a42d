/*
 * A type for the loading dialog's root and nothing more; all behaviour is RootOnlyBinding's.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_loading_layout: generated form, holding only its root.
 */
public class DialogLoadingLayoutBinding extends RootOnlyBinding {

    /**
     * The caller inflates the layout and hands its root in here.
     */
    public DialogLoadingLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
