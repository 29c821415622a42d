/*
 * Abstract base for the exercise filter binding. It holds the four selectors, the nested
 * option-button binding, the search input, the filter layout, the toolbar and two text views, all
 * set once in the constructor. It also holds the customColor that setCustomColor stores and
 * executeBindings reads.
 */
package app.databinding.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom;

public abstract class ExerciseFilterBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final SelectorButtonCustom fourthSelector;
    /**
     * Written by setCustomColor and pushed to the selectors on the next executeBindings. It is 0
     * until set.
     */
    public int customColor;

    public final ItemOptionButtonWithTextCustomBinding filterCategory;

    public final SelectorButtonCustom firstSelector;

    public final SelectorButtonCustom secondSelector;

    public final SelectorButtonCustom thirdSelector;

    public final TextInputEditText searchInput;

    public final LinearLayout filterLayout;

    public final ToolbarComponent toolbar;

    public final TextView showingTitle;

    public final TextView showingCount;

    static {
        DEFAULT_VALUE = 0;
    }

    public ExerciseFilterBindingBase(Object bindingComponent, View view, SelectorButtonCustom firstSelector, SelectorButtonCustom secondSelector, ItemOptionButtonWithTextCustomBinding optionButtonBinding, SelectorButtonCustom thirdSelector, SelectorButtonCustom fourthSelector, TextInputEditText textInputEditText, LinearLayout linearLayout, ToolbarComponent toolbarComponent, TextView textView, TextView textView2) {
        // Registers one observable local field with ViewDataBinding.
        super(bindingComponent, view, 1);
        // Parameter order differs from field order. The option binding comes between the second
        // and third selectors, matching the subclass's argument list.
        this.firstSelector = firstSelector;
        this.secondSelector = secondSelector;
        this.filterCategory = optionButtonBinding;
        this.thirdSelector = thirdSelector;
        this.fourthSelector = fourthSelector;
        this.searchInput = textInputEditText;
        this.filterLayout = linearLayout;
        this.toolbar = toolbarComponent;
        this.showingTitle = textView;
        this.showingCount = textView2;
    }

    public abstract void setCustomColor(int color);
}
