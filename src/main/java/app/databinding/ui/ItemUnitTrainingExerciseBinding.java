/*
 * Binds the item_unit_training_exercise layout: a LinearLayout root whose round icon, exercise
 * name text, execution text and menu are exposed as fields. mapBindings fills five slots. Slot 4
 * holds the menu's root view, which ItemExerciseMenuBinding.bind wraps, so the menu gets its own
 * binding object nested inside this one. No variables exist: invalidateAll sets dirty bit 0x1, and
 * executeBindings clears it without touching the nested menu. The inflate and bind overloads all
 * target R.layout.item_unit_training_exercise.
 */
package app.databinding.ui;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.databinding.ui.ItemExerciseMenuBinding;
import com.proyecto.sportium.R;

public class ItemUnitTrainingExerciseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView roundIcon;

  @NonNull
  public final TextView tvUnitExerciseName;

  @NonNull
  public final TextView tvUnitExecution;

  /**
   * Holds a binding rather than a View. Its root view is the view found at slot 4.
   */
  @NonNull
  public final ItemExerciseMenuBinding menu;

  /**
   * Null includes, so the menu is found by its ID in sViewsWithIds, like any other view, rather
   * than as an included-layout slot.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.round_icon, 1);
    sViewsWithIds.put(R.id.tv_unit_exercise_name, 2);
    sViewsWithIds.put(R.id.tv_unit_execution, 3);
    sViewsWithIds.put(R.id.menu, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemUnitTrainingExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four IDs in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemUnitTrainingExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.roundIcon = (ImageView) bindings[1];
    this.tvUnitExerciseName = (TextView) bindings[2];
    this.tvUnitExecution = (TextView) bindings[3];
    // Created once here. Because menu is final, this same ItemExerciseMenuBinding stays attached
    // for the lifetime of this binding.
    this.menu = ItemExerciseMenuBinding.bind((View) bindings[4]);

    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemUnitTrainingExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The four-argument overload can pass a
    // different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitTrainingExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnitTrainingExerciseBinding>inflateInternal(inflater, R.layout.item_unit_training_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnitTrainingExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitTrainingExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and its XML layout parameters are
    // not applied.
    return ViewDataBinding.<ItemUnitTrainingExerciseBinding>inflateInternal(inflater, R.layout.item_unit_training_exercise, null, false, component);
  }

  public static ItemUnitTrainingExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnitTrainingExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUnitTrainingExerciseBinding)bind(component, view, R.layout.item_unit_training_exercise);
  }
}
