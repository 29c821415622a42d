/*
 * Has no fields of its own. Both constructor arguments are forwarded unchanged to RootOnlyBinding,
 * so the layout's views are reached from the root.
 */
package inductionbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_induction_booking_detail: generated form, holding only its root.
 */
public class FragmentInductionBookingDetailBinding extends RootOnlyBinding {

    public FragmentInductionBookingDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
