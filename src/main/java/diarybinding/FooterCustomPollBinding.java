/*
 * Gives layout/footer_custom_poll's root a binding type; RootOnlyBinding supplies its binding
 * logic, which does nothing.
 */
package diarybinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/footer_custom_poll: generated form, holding only its root.
 */
public class FooterCustomPollBinding extends RootOnlyBinding {

    public FooterCustomPollBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
