/*
 * Binds one series item view: the root frame, a name text, a delete button with icon and text, a
 * separator and a contents layout. The constructor maps seven slots and hands five of them to the
 * base class, while the separator is kept only in a local. No values are bound, so executeBindings
 * only clears the dirty bits that invalidateAll sets, and hasPendingBindings reports whether any
 * remain.
 */
package app.databinding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;

/**
 * Serie item binding
 */
public final class SerieItemBinding extends SerieItemBindingBase {
    public long dirtyFlags;

    public SerieItemBinding(DataBindingComponent bindingComponent, View view) {
        // No includes are passed, so every slot except the root comes from viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private SerieItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the base constructor: slot 2 is deleteButton, 3 deleteIcon, 6
        // contentsLayout, 4 deleteText and 1 seriesName.
        super(bindingComponent, view, (LinearLayout) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[1]);
        LinearLayout separator = (LinearLayout) bindings[5];
        // -1 marks every bit dirty until invalidateAll at the end sets bit 2.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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

    /**
     * Filled in the static block before any instance is built. Ids map to slots 1 to 6.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_series_name, 1);
        sparseIntArray.put(R.id.btn_delete_serie, 2);
        sparseIntArray.put(R.id.iv_delete_series, 3);
        sparseIntArray.put(R.id.tv_delete_series, 4);
        sparseIntArray.put(R.id.separator, 5);
        sparseIntArray.put(R.id.ly_contents, 6);
    }

    @Override // app.databinding.ui.SerieItemBindingBase
    public final void setPosition(int position) {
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
