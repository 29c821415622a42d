/*
 * Concrete binding for the weighing history layout. The static table maps six view ids to slots 1
 * to 6 of the array that mapBindings fills, and slot 0 holds the root LinearLayout. The private
 * constructor casts each slot into the parent's fields. State lives in mDirtyFlags, where bit 0
 * marks a new centerData and bit 1 marks a full invalidation. executeBindings only clears those
 * bits and writes to no view.
 */
package vl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.proyecto.sportium.BR;
import com.proyecto.sportium.R;
import com.zalnerix.common.entities.api.CenterData;

public class FragmentWeigingHistoryBindingImpl extends FragmentWeigingHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor; a mismatch would cast a
        // view to the wrong type.
        sViewsWithIds.put(R.id.current_info_container, 1);
        sViewsWithIds.put(R.id.current_info_card, 2);
        sViewsWithIds.put(R.id.error_txt, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.weiging_history_rc, 5);
        sViewsWithIds.put(R.id.next_to_body_fat_analysis_btn, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentWeigingHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWeigingHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[5]
            , (Button) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared and then set by setRootTag, so the binding can later be looked
        // up from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 1 remains; any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a rebind requested on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so callers can tell that the layout has no such
        // variable; a value that is not a CenterData throws ClassCastException on the cast.
        if (BR.centerData == variableId) {
            setCenterData((CenterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCenterData(@Nullable CenterData CenterData) {
        this.mCenterData = CenterData;
        synchronized(this) {
            // Marks bit 0, then notifies observers of the centerData property and asks for a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.centerData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is no field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because nothing in the layout is bound to centerData.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): centerData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
