/*
 * Binds a selector screen with two included single-selector items, a button and a toolbar.
 * setBackgroundColor and setTextColor store their values in base-class fields and set dirty bits 8
 * and 4. invalidateAll sets bit 16 and invalidates both nested items. executeBindings applies only
 * the colours whose bits, or the full-rebind bit, are set, then runs the nested items' pending
 * work. hasPendingBindings is true while this binding or either item has pending work.
 */
package app.databinding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import databinding.SingleSelectorItemBinding;
import utils.ViewUtils;

public final class SelectorBinding extends SelectorBindingBase {
    public long dirtyFlags;

    /**
     * Slots 2 and 3 are filled by mapBindings from includedLayouts, and slots 4 to 6 from
     * viewsWithIds.
     */
    public SelectorBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: 0 root, 1 button, 2 and 3 the included selector items, 4 to 6 from
        // viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, SelectorBinding.includedLayouts, SelectorBinding.viewsWithIds));
    }

    private SelectorBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (SingleSelectorItemBinding) bindings[2],
                (SingleSelectorItemBinding) bindings[3], (CustomButton) bindings[1],
                (ToolbarComponent) bindings[5]);
        LinearLayout layoutButtons = (LinearLayout) bindings[4];
        TextView textView = (TextView) bindings[6];
        // -1 marks every bit dirty until invalidateAll at the end sets bit 16.
        this.dirtyFlags = -1;
        ViewDataBinding singleSelectorItemBinding = this.firstSelector;
        // Registers each included item as contained, so its rebind requests go through this
        // binding.
        if (singleSelectorItemBinding != null) {
            setContainedBinding(singleSelectorItemBinding);
        }

        ViewDataBinding secondItem = this.secondSelector;
        if (secondItem != null) {
            setContainedBinding(secondItem);
        }

        // The button was found by its binding tag in slot 1, which is cleared once it has been
        // mapped.
        this.selectorButton.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int color;

        int textColor;
        long flags;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Both colour values are read after the lock is released.
        textColor = this.textColorId;

        color = this.backgroundColorId;

        // 0x14 is bits 4 and 16, meaning the text colour changed or a full rebind is due.
        long textColorFlags = 0x14L & flags;

        // 0x18 is bits 8 and 16. Example: after setTextColor alone, flags is 4, so 4 & 0x18 is 0
        // and the background is skipped, while 4 & 0x14 applies the text colour.
        if ((flags & 0x18L) != 0) {
            ViewUtils.setButtonBackgroundColor(this.selectorButton, color);
        }

        if (textColorFlags != 0) {
            ViewUtils.setButtonTextColor(this.selectorButton, textColor);
        }

        // Nested items bind after the button, in the same pass.
        executeBindingsOn(this.firstSelector);
        executeBindingsOn(this.secondSelector);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        if (this.firstSelector.hasPendingBindings()) {
            return true;
        }

        if (this.secondSelector.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }

        // Both items are invalidated too, so a full rebind refreshes them.
        this.firstSelector.invalidateAll();
        this.secondSelector.invalidateAll();
        this.requestRebind();
    }

    @Override

    public final void setBackgroundColor(int backgroundColor) {
            this.backgroundColorId = backgroundColor;
            synchronized (this) {
                // Bit 8 marks only the background colour.
                this.dirtyFlags |= 8;
            }

            this.notifyChange();
            this.requestRebind();
        }
    @Override

    public final void setTextColor(int textColorId) {

            this.textColorId = textColorId;
            synchronized (this) {
                // Bit 4 marks only the text colour.
                this.dirtyFlags |= 4;
            }
            this.notifyChange();
            this.requestRebind();
        }

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0, the root, holds two includes of single_selector_item, mapped to slots 2 and 3.
        // The id map below covers slots 4 to 6.
        final ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(7);
        (includedLayouts = layouts).setIncludes(0, new String[]{"single_selector_item", "single_selector_item"}, new int[]{2, 3}, new int[]{R.layout.single_selector_item, R.layout.single_selector_item});
        (viewsWithIds = new SparseIntArray()).put(R.id.layout_buttons, 4);
        SelectorBinding.viewsWithIds.put(R.id.toolbar_component, 5);
        SelectorBinding.viewsWithIds.put(R.id.textView, 6);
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
