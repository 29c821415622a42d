/*
 * Exposes only its root. Both constructor arguments pass unchanged to RootOnlyBinding, with no
 * views mapped by id.
 */
package healthtestbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/item_resource_download: generated form, holding only its root.
 */
public class ItemResourceDownloadBinding extends RootOnlyBinding {

    public ItemResourceDownloadBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
