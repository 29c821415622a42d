/*
 * The class declares no view fields of its own. Its constructor passes the binding component and
 * the non-null root up to RootOnlyBinding unchanged.
 */
package commonbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_edit_photo_profile: generated form, holding only its root.
 */
public class FragmentEditPhotoProfileBinding extends RootOnlyBinding {

    public FragmentEditPhotoProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
