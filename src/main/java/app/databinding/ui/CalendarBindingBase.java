/*
 * Abstract base for the calendar binding. It keeps the grid and letters frame passed in by the
 * subclass, along with the calendarColor that setColor stores and executeBindings reads.
 */
package app.databinding.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.component.GridViewDynamic;

public abstract class CalendarBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public int calendarColor;

    public final GridViewDynamic calendarGrid;

    public final FrameLayout lettersLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public CalendarBindingBase(Object bindingComponent, View view, GridViewDynamic gridViewDynamic, FrameLayout frameLayout) {
        // Registers no observable local fields with ViewDataBinding.
        super(bindingComponent, view, 0);
        this.calendarGrid = gridViewDynamic;
        this.lettersLayout = frameLayout;
    }

    public abstract void setColor(int color);
}
