/*
 * Holds only what RootOnlyBinding keeps. The constructor forwards both arguments unchanged and
 * looks up no child views.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_flexibility_test: generated form, holding only its root.
 */
public class FragmentFlexibilityTestBinding extends RootOnlyBinding {

    public FragmentFlexibilityTestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
