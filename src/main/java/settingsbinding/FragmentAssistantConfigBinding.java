/*
 * Adds nothing to RootOnlyBinding: its one constructor hands the binding component and root view
 * straight up, and it declares no fields, variables or bindings.
 */
package settingsbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_assistant_config: generated form, holding only its root.
 */
public class FragmentAssistantConfigBinding extends RootOnlyBinding {

    public FragmentAssistantConfigBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
