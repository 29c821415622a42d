/*
 * Abstract base for the selector binding. It keeps the two nested item bindings, the button and
 * the toolbar from the subclass, plus the backgroundColorId and textColorId that the setters store
 * and executeBindings reads.
 */
package app.databinding.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import databinding.SingleSelectorItemBinding;

public abstract class SelectorBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Holds the value setBackgroundColor last received, and is 0 until set.
     */
    public int backgroundColorId;
    public final SingleSelectorItemBinding firstSelector;
    public final SingleSelectorItemBinding secondSelector;
    public final CustomButton selectorButton;
    public final ToolbarComponent toolbar;
    public int textColorId;

    static {
        DEFAULT_VALUE = 0;
    }

    public SelectorBindingBase(Object bindingComponent, View view, SingleSelectorItemBinding firstSelector, SingleSelectorItemBinding secondSelector, CustomButton customButton, ToolbarComponent toolbarComponent) {
        // Registers two observable local fields with ViewDataBinding.
        super(bindingComponent, view, 2);
        this.firstSelector = firstSelector;
        this.secondSelector = secondSelector;
        this.selectorButton = customButton;
        this.toolbar = toolbarComponent;
    }

    public abstract void setBackgroundColor(int colorId);

    public abstract void setTextColor(int colorId);
}
