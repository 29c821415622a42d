/*
 * Builds on RootOnlyBinding by forwarding the component and the root view to its constructor. It
 * declares no fields, variables or methods of its own.
 */
package app.databinding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_self_training_deprecated: generated form, holding only its root.
 */
public class FragmentSelfTrainingDeprecatedBinding extends RootOnlyBinding {

    public FragmentSelfTrainingDeprecatedBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
