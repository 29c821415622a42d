/*
 * Gives this layout a binding with no view fields or variables. The constructor hands the
 * component and root to RootOnlyBinding as they are.
 */
package app.databinding.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_add_or_replace_sport_activity: generated form, holding only its root.
 */
public class FragmentAddOrReplaceSportActivityBinding extends RootOnlyBinding {

    public FragmentAddOrReplaceSportActivityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
