/*
 * Binds item_seach_activities by passing the binding component and inflated root to
 * RootOnlyBinding unchanged, with no child view fields and no behaviour of its own.
 */
package bookingbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_seach_activities: generated form, holding only its root.
 */
public class ItemSeachActivitiesBinding extends RootOnlyBinding {

    public ItemSeachActivitiesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
