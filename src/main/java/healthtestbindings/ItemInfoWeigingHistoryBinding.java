/*
 * Declares no view fields. The constructor hands the component and the root to RootOnlyBinding,
 * and child views are found through the root.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_info_weiging_history: generated form, holding only its root.
 */
public class ItemInfoWeigingHistoryBinding extends RootOnlyBinding {

    public ItemInfoWeigingHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
