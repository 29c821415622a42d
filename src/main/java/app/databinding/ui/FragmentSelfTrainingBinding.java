package app.databinding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_self_training: generated form, holding only its root.
 */
public class FragmentSelfTrainingBinding extends RootOnlyBinding {

    /**
     * Hands the data binding component and the root view straight to the RootOnlyBinding
     * constructor. The class declares no views, variables or methods of its own.
     */
    public FragmentSelfTrainingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
