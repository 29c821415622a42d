/*
 * Binds the add-new-element layout. The constructor maps the inflated view tree into three slots,
 * hands the button, root layout and text view to the base class, and registers itself on the root
 * view. No expressions are bound, so executeBindings just clears the dirty bits that invalidateAll
 * sets, and hasPendingBindings reports whether any remain. The three overridden methods read and
 * write the dirty flags under this object's lock.
 */
package app.databinding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.proyecto.sportium.R;

/**
 * Add element binding
 */
public final class AddElementBinding extends AddElementBindingBase {
    public long dirtyFlags;

    public AddElementBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills an array of three. Slot 0 is the root, and
        // slots 1 and 2 come from the ids listed in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    private AddElementBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FloatingActionButton) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll at the end replaces it with the full-rebind
        // bit 4.
        this.dirtyFlags = -1L;
        // The root was found by its binding tag, which is cleared once it has been mapped.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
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
            // 4 is the full-invalidate bit. requestRebind then schedules executeBindings, which
            // clears it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Maps view ids to binding slots for mapBindings. It is filled in the static block before any
     * constructor runs, so the constructor's lookup sees both entries.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btn_add_new_element, 1);
        sparseIntArray.put(R.id.tv_add_new_element, 2);
    }

    @Override // app.databinding.ui.AddElementBindingBase
    public final void setClickHandler(int clickHandler) {
    }

    @Override // app.databinding.ui.AddElementBindingBase
    public final void setTitle(int titleId) {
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
