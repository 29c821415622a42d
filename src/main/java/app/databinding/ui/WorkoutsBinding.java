/*
 * Binds the workouts screen: a progress bar handed to the base class, plus a list and a loading
 * frame kept only in constructor locals. No setters are declared here. invalidateAll sets dirty
 * bit 2 and schedules a rebind. executeBindings clears the bits under the lock and, when the
 * snapshot meets mask 3, calls ServiceUrls.tintProgressBar with the bar and 0.
 */
package app.databinding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.booking.viewmodel.ServiceUrls;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.proyecto.sportium.R;

import workouts.WorkoutsBindingBase;

/**
 * Workouts binding
 */
public final class WorkoutsBinding extends WorkoutsBindingBase {
    public long dirtyFlags;

    public WorkoutsBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root, 1 the progress bar, and 2 and 3 come from viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private WorkoutsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ProgressBar) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        // -1 marks every bit dirty until invalidateAll at the end sets bit 2.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // The progress bar was found by its binding tag, which is cleared once it has been mapped.
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after invalidateAll, flags is 2, and 2 & 3 is non-zero, so the tint call runs.
        // Once the bits are cleared, later rebinds skip it until the next invalidateAll.
        if ((flags & 3) != 0) {
            ServiceUrls.tintProgressBar(this.progressBar, 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Ids for slots 2 and 3, which mapBindings reads.
        sparseIntArray.put(R.id.recycler_workouts, 2);
        sparseIntArray.put(R.id.frame_loading, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
