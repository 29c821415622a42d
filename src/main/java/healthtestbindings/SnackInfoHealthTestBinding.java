/*
 * Has no fields of its own. Construction forwards the binding component and the root view to
 * RootOnlyBinding and maps no ids.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/snack_info_health_test: generated form, holding only its root.
 */
public class SnackInfoHealthTestBinding extends RootOnlyBinding {

    public SnackInfoHealthTestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
