/*
 * Maps the manual weight form's input, error text and send button to fields. The public
 * constructor calls mapBindings, which fills an array indexed by the numbers in sViewsWithIds. The
 * private constructor copies slots 1 to 3 out of that array with casts. setRootTag runs last,
 * after every field is assigned.
 */
package healthbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.proyecto.sportium.R;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_manual_register_weight: generated form, its views by id and no variables.
 */
public class FragmentManualRegisterWeightBinding extends RootOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the view's slot in the bindings array, so the casts below must use the
        // same slots.
        sViewsWithIds.put(R.id.manual_weight_input, 1);
        sViewsWithIds.put(R.id.weight_error_txt, 2);
        sViewsWithIds.put(R.id.weight_send_btn, 3);
    }

    @NonNull
    public final EditText manualWeightInput;

    @NonNull
    public final TextView weightErrorTxt;

    @NonNull
    public final Button weightSendBtn;

    public FragmentManualRegisterWeightBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length, one more than the highest slot 3. Adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentManualRegisterWeightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.manualWeightInput = (EditText) bindings[1];
        this.weightErrorTxt = (TextView) bindings[2];
        this.weightSendBtn = (Button) bindings[3];
        setRootTag(root);
    }
}
