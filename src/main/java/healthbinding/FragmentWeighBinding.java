/*
 * Maps the weigh screen's reading text, error text and send button to fields. The public
 * constructor asks mapBindings for an array indexed by the numbers in sViewsWithIds. The private
 * constructor casts slots 1, 2 and 3 into the final fields and then tags the root.
 */
package healthbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import com.proyecto.sportium.R;
import databinding.RootOnlyBinding;

/**
 * Binding of layout/fragment_weigh: generated form, its views by id and no variables.
 */
public class FragmentWeighBinding extends RootOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indexes read in the private constructor.
        sViewsWithIds.put(R.id.weigh_reading_txt, 1);
        sViewsWithIds.put(R.id.weight_error_txt, 2);
        sViewsWithIds.put(R.id.weight_send_btn, 3);
    }

    @NonNull
    public final TextView weighReadingTxt;

    @NonNull
    public final TextView weightErrorTxt;

    @NonNull
    public final Button weightSendBtn;

    public FragmentWeighBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 covers slots 0 to 3. A new view needs a higher slot and a larger length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentWeighBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.weighReadingTxt = (TextView) bindings[1];
        this.weightErrorTxt = (TextView) bindings[2];
        this.weightSendBtn = (Button) bindings[3];
        setRootTag(root);
    }
}
