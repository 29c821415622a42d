/*
 * Binds the calendar layout and applies one tint colour to two background views. setColor stores
 * the colour in the base-class field, sets dirty bit 1 and schedules a rebind, while invalidateAll
 * sets bit 2 for a full rebind. executeBindings snapshots and clears the bits under the lock, then
 * tints both views when either bit is set. The grid and the letters frame reach callers through
 * the base class and have no bound values.
 */
package app.databinding.ui;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;
import com.zalnerix.common.component.GridViewDynamic;

public final class CalendarBinding extends CalendarBindingBase {

    public long dirtyFlags;
    public final View backgroundTintA;
    public final View backgroundTintB;

    public CalendarBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: 0 root, 1 and 2 the tint views, 3 to 5 from viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewsWithIds));
    }

    private CalendarBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (GridViewDynamic) bindings[5],
                (FrameLayout) bindings[4]);
        LinearLayout calendarLayout = (LinearLayout) bindings[3];
        // -1 marks every bit dirty until invalidateAll at the end narrows it to bit 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.backgroundTintA = (View) bindings[1];
        // The tint views have no id in viewsWithIds, so they are found by tag, which is then
        // cleared.
        this.backgroundTintA.setTag(null);
        this.backgroundTintB = (View) bindings[2];
        this.backgroundTintB.setTag(null);
        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot, then clear, under the lock. A setColor that arrives during the rebind sets
            // a fresh bit and triggers another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The colour is read after the lock is released. Example: setColor(c) leaves flags at 1,
        // and 1 & 3 is non-zero, so both views are tinted with c.
        int calendarColor = this.calendarColor;
        if ((flags & 3) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep their untinted
            // backgrounds.
            if (Build.VERSION.SDK_INT >= 21) {
                // ColorStateList.valueOf gives the same colour for every view state.
                this.backgroundTintA.setBackgroundTintList(ColorStateList.valueOf(calendarColor));
                this.backgroundTintB.setBackgroundTintList(ColorStateList.valueOf(calendarColor));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Id-to-slot map for mapBindings. ly_calendar, frame_letters_day and calendar_my_activity go
     * to slots 3, 4 and 5.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.ly_calendar, 3);
        CalendarBinding.viewsWithIds.put(R.id.frame_letters_day, 4);
        CalendarBinding.viewsWithIds.put(R.id.calendar_my_activity, 5);
    }

    @Override
    public final void setColor(int color) {
        this.calendarColor = color;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // notifyChange tells any property-change observers of this binding, and requestRebind
        // schedules executeBindings.
        notifyChange();
        requestRebind();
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
