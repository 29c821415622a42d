/*
 * Binds the training sessions screen: a progress bar, an included snackbar progress layout as a
 * nested binding, a swipe-refresh layout, a list and a loading frame. setProgressColor stores a
 * colour and sets dirty bit 2, while invalidateAll sets bit 4 and invalidates the nested binding.
 * When either bit is set, executeBindings passes the progress bar and the colour to
 * ServiceUrls.tintProgressBar, then runs the nested binding's pending work.
 */
package app.databinding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.booking.viewmodel.ServiceUrls;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.proyecto.sportium.R;

/**
 * Training sessions binding
 */
public final class TrainingSessionsBinding extends TrainingSessionsBindingBase {
    public long dirtyFlags;

    public TrainingSessionsBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 is the root, 1 the progress bar, 2 the included snackbar layout, and 3 to 5
        // come from viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private TrainingSessionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[5], (ProgressBar) bindings[1],
                (RecyclerView) bindings[4], (SnackbarTrainingProgressBinding) bindings[2],
                (SwipeRefreshLayout) bindings[3]);
        // -1 marks every bit dirty until invalidateAll at the end sets bit 4.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The progress bar was found by its binding tag, which is cleared once it has been mapped.
        this.progressBar.setTag(null);
        ViewDataBinding binding = this.snackbarBinding;
        if (binding != null) {
            // Ties the snackbar binding to this one, so its rebind requests go through this
            // binding.
            setContainedBinding(binding);
        }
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
        // Example: setProgressColor(c) leaves flags at 2, and 2 & 6 is non-zero, so the bar is
        // tinted with c. A full invalidate (4) tints it with the current field value.
        int i = this.progressColor;
        if ((flags & 6) != 0) {
            ServiceUrls.tintProgressBar(this.progressBar, i);
        }
        executeBindingsOn(this.snackbarBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // With no pending bits here, the answer comes from the nested snackbar binding.
        return this.snackbarBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The nested snackbar binding is refreshed on a full rebind too.
        this.snackbarBinding.invalidateAll();
        requestRebind();
    }

    @Override // app.databinding.ui.TrainingSessionsBindingBase
    public final void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = layouts;
        // The root (slot 0) holds one include of snackbar_training_progress, bound into slot 2.
        layouts.setIncludes(0, new String[]{"snackbar_training_progress"}, new int[]{2}, new int[]{R.layout.snackbar_training_progress});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.swipe_refresh_session_list, 3);
        sparseIntArray.put(R.id.recycler_training_sessions, 4);
        sparseIntArray.put(R.id.frame_loading, 5);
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
