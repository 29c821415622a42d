/*
 * Binds the sign-up centre search layout: a confirm button, a results list, a search field and a
 * limits text built from a minimum and a maximum. Each setter stores its value, marks its dirty
 * bit and requests a rebind; executeBindings then clears the bits and rewrites the limits text
 * from both values.
 */
package loginbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.proyecto.sportium.R;

/** Binding of layout/fragment_sign_up_selector_center: generated form; the limits fill the hint. */
public class FragmentSignUpSelectorCenterBinding extends databinding.SignUpCenterBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the array needs 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmButton, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.searchEditText, 3);
        sViewsWithIds.put(R.id.tvLimits, 4);
    }

    public FragmentSignUpSelectorCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSignUpSelectorCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; none are observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (RecyclerView) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 marks both minValue and maxValue dirty, so the next pass rewrites the text.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables are accepted; the limits arrive only through setMinValue and
        // setMaxValue.
        return false;
    }

    public void setMinValue(int minValue) {
        this.mMinValue = minValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setMaxValue(int maxValue) {
        this.mMaxValue = maxValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Every pass uses both values, whichever bit was set; with min 2 and max 5, for example, 2
        // and 5 become the string's format arguments.
        tvLimits.setText(getRoot().getContext().getString(R.string.txt_search_centers_limits, mMinValue, mMaxValue));
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x3, because field
     * initialisers run before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): minValue
        flag 1 (0x2L): maxValue
    flag mapping end*/
}
