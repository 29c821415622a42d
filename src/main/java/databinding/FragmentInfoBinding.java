package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_info: generated form, holding only its root.
 */
public class FragmentInfoBinding extends RootOnlyBinding {

    public FragmentInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
