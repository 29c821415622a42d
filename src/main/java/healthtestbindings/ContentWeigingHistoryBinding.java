/*
 * Exposes nothing beyond its root. Both constructor arguments pass unchanged to RootOnlyBinding,
 * and no views are looked up by id.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/content_weiging_history: generated form, holding only its root.
 */
public class ContentWeigingHistoryBinding extends RootOnlyBinding {

    public ContentWeigingHistoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
