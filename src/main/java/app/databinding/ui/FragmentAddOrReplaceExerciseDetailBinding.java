/*
 * Holds only the root view of its layout. The component and root pass unchanged to
 * RootOnlyBinding, which supplies every behaviour.
 */
package app.databinding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_add_or_replace_exercise_detail: generated form, holding only its root.
 */
public class FragmentAddOrReplaceExerciseDetailBinding extends RootOnlyBinding {

    public FragmentAddOrReplaceExerciseDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
