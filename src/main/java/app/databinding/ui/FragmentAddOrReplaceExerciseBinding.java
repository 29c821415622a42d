/*
 * Binds the add-or-replace exercise screen in a single class. At construction it finds the title,
 * element list and confirm button by id and keeps them as final fields. It has no variables and no
 * observed fields, so its one dirty bit only records the initial rebind, which executeBindings
 * clears without touching a view. The static factories inflate fragment_add_or_replace_exercise or
 * bind a view already inflated from it.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.proyecto.sportium.R;

public class FragmentAddOrReplaceExerciseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddOrReplaceTitle;

  @NonNull
  public final RecyclerView rvAddOrReplaceElements;

  @NonNull
  public final Button btnAddOrReplaceConfirm;

  /**
   * The layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is the slot of bindings the private constructor casts. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_add_or_replace_title, 1);
    sViewsWithIds.put(R.id.rv_add_or_replace_elements, 2);
    sViewsWithIds.put(R.id.btn_add_or_replace_confirm, 3);
  }

  /**
   * All bits set until the constructor's invalidateAll narrows the mask to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAddOrReplaceExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentAddOrReplaceExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields. The views are assigned here rather than in a parent class.
    super(bindingComponent, root, 0);
    this.tvAddOrReplaceTitle = (TextView) bindings[1];
    this.rvAddOrReplaceElements = (RecyclerView) bindings[2];
    this.btnAddOrReplaceConfirm = (Button) bindings[3];

    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses.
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
    // No layout variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the mask, since no view is bound to data.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentAddOrReplaceExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrReplaceExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated view.
    return ViewDataBinding.<FragmentAddOrReplaceExerciseBinding>inflateInternal(inflater, R.layout.fragment_add_or_replace_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOrReplaceExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOrReplaceExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return ViewDataBinding.<FragmentAddOrReplaceExerciseBinding>inflateInternal(inflater, R.layout.fragment_add_or_replace_exercise, null, false, component);
  }

  public static FragmentAddOrReplaceExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOrReplaceExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentAddOrReplaceExerciseBinding)bind(component, view, R.layout.fragment_add_or_replace_exercise);
  }
}
