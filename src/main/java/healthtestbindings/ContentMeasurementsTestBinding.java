/*
 * Declares no view fields. The layout's views are reached through the root, which the constructor
 * hands straight to RootOnlyBinding without mapping any views.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/content_measurements_test: generated form, holding only its root.
 */
public class ContentMeasurementsTestBinding extends RootOnlyBinding {

    public ContentMeasurementsTestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
