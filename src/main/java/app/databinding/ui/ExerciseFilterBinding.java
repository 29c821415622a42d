/*
 * Binds the exercise filter screen, which includes one option-button layout as a nested binding.
 * The constructor maps thirteen slots, passes the selectors, search field, toolbar and texts to
 * the base class, and registers the nested binding as contained. setCustomColor stores a colour
 * and sets dirty bit 2, while invalidateAll sets bit 4 and also invalidates the nested binding.
 * executeBindings pushes the colour to all four selectors when either bit is set and then runs the
 * nested binding's pending work. hasPendingBindings reports pending work in either binding.
 */
package app.databinding.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.proyecto.sportium.R;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exercise filter binding
 */
public final class ExerciseFilterBinding extends ExerciseFilterBindingBase {
    public long dirtyFlags;

    public ExerciseFilterBinding(DataBindingComponent dataBindingComponent, View view) {
        // Thirteen slots: 0 root, 1 to 4 the selectors, 5 the included option button, 6 to 12 from
        // viewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, ExerciseFilterBinding.includedLayouts, viewsWithIds));
    }

    private ExerciseFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots run in reverse for the selectors: first is slot 4, second 3, third 2 and fourth 1.
        // showingTitle receives slot 12 (tv_is_empty_exercise_list) and showingCount receives slot
        // 11 (tv_showing_exercises). Slot 10, tv_showing_exercises_title, is kept only in a local
        // below.
        super(dataBindingComponent, view,

                (SelectorButtonCustom) bindings[4],
                (SelectorButtonCustom) bindings[3],
                (ItemOptionButtonWithTextCustomBinding) bindings[5],

                (SelectorButtonCustom) bindings[2],
                (SelectorButtonCustom) bindings[1],
                (TextInputEditText) bindings[8],
                (LinearLayout) bindings[9],
                (ToolbarComponent) bindings[6],

                (TextView) bindings[12],
                (TextView) bindings[11]);
        TextInputLayout searchLayout = (TextInputLayout) bindings[7];
        TextView showingTitleView = (TextView) bindings[10];

        // -1 marks every bit dirty until invalidateAll at the end sets bit 4.
        this.dirtyFlags = -1;
        // The selectors have no id in viewsWithIds, so they are found by tag, which is cleared
        // here.
        this.firstSelector.setTag(null);
        this.secondSelector.setTag(null);
        ViewDataBinding optionButtonBinding = this.filterCategory;
        // setContainedBinding ties the included binding to this one, so its rebind requests go
        // through this binding.
        if (optionButtonBinding != null) {
            setContainedBinding(optionButtonBinding);
        }
        this.thirdSelector.setTag(null);
        this.fourthSelector.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);

        // This runs after setContainedBinding, and it also invalidates filterCategory.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int customColor = this.customColor;
        // Example: after setCustomColor alone, flags is 2, and 2 & 6 is non-zero, so all four
        // selectors get the colour. After invalidateAll, 4 & 6 does the same.
        if ((flags & 6L) != 0) {
            // Get the first selector custom and set customColor color
            SelectorButtonCustom firstSelectorCustom = this.firstSelector;
            // Throws NullPointerException naming "view" if the selector is null, before
            // setCustomColor is reached.
            Intrinsics.checkNotNullParameter(firstSelectorCustom, "view");
            firstSelectorCustom.setCustomColor(customColor);
            // Get the second selector custom and set customColor color
            SelectorButtonCustom secondSelectorCustom = this.secondSelector;
            Intrinsics.checkNotNullParameter(secondSelectorCustom, "view");
            secondSelectorCustom.setCustomColor(customColor);
            // Get the third selector custom and set customColor color
            SelectorButtonCustom thirdSelectorCustom = this.thirdSelector;
            Intrinsics.checkNotNullParameter(thirdSelectorCustom, "view");
            thirdSelectorCustom.setCustomColor(customColor);
            // Get the fourth selector custom and set customColor color
            SelectorButtonCustom fourthSelectorCustom = this.fourthSelector;
            Intrinsics.checkNotNullParameter(fourthSelectorCustom, "view");
            fourthSelectorCustom.setCustomColor(customColor);
        }
        // Runs after the selectors, so the nested option button binds its own pending changes in
        // the same pass.
        executeBindingsOn(this.filterCategory);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, since executeBindings runs it too.
        if (this.filterCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The nested binding is invalidated as well, so a full rebind also refreshes it.
        this.filterCategory.invalidateAll();
        this.requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts = layouts;
        // Slot 0 is the layout that holds the include, and item_option_button_with_text_custom
        // becomes the nested binding in slot 5.
        layouts.setIncludes(0, new String[]{"item_option_button_with_text_custom"}, new int[]{5}, new int[]{R.layout.item_option_button_with_text_custom});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Ids for slots 6 to 12, which mapBindings reads.
        sparseIntArray.put(R.id.toolbar_component, 6);
        sparseIntArray.put(R.id.et_search_exercise_layout, 7);
        sparseIntArray.put(R.id.et_search_exercise, 8);
        sparseIntArray.put(R.id.group_filter_exercise, 9);
        sparseIntArray.put(R.id.tv_showing_exercises_title, 10);
        sparseIntArray.put(R.id.tv_showing_exercises, 11);
        sparseIntArray.put(R.id.tv_is_empty_exercise_list, 12);
    }

    @Override
    public final void setCustomColor(int status) {
        this.customColor = status;
        synchronized (this) {
            // Bit 2 marks only the colour as changed, leaving bit 4 for full rebinds.
            this.dirtyFlags |= 2;
        }
        // notifyChange informs property-change observers, and requestRebind schedules
        // executeBindings.
        this.notifyChange();
        this.requestRebind();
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
