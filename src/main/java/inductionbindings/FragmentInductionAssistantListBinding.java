/*
 * Declares no view fields. The constructor hands the binding component and the root to
 * RootOnlyBinding, and maps no child views by id.
 */
package inductionbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_induction_assistant_list: generated form, holding only its root.
 */
public class FragmentInductionAssistantListBinding extends RootOnlyBinding {

    public FragmentInductionAssistantListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
