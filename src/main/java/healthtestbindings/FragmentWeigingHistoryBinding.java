/*
 * Adds no members of its own. Its only constructor forwards both arguments unchanged, so every
 * behaviour is inherited from vl.FragmentWeigingHistoryBindingImpl. bindingComponent may be null.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The weighing history's binding (vl.FragmentWeigingHistoryBindingImpl) under the health-test module's name. */
public class FragmentWeigingHistoryBinding extends vl.FragmentWeigingHistoryBindingImpl {
    public FragmentWeigingHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
