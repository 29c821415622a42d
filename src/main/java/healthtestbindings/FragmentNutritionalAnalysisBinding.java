/*
 * Exposes no child views as fields. The constructor passes both arguments unchanged to
 * RootOnlyBinding, with no id mapping or casts.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_nutritional_analysis: generated form, holding only its root.
 */
public class FragmentNutritionalAnalysisBinding extends RootOnlyBinding {

    public FragmentNutritionalAnalysisBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
