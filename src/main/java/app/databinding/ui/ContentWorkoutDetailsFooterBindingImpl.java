/*
 * Implements the footer binding. It maps the layout's id'd views into an array by index and hands
 * them to the parent. Pending work is tracked in a bit mask that setPosition and invalidateAll set
 * and executeBindings clears. No view is written during binding, so a new position only schedules
 * an empty rebind.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import com.google.android.material.tabs.TabLayout;
import com.proyecto.sportium.R;

public class ContentWorkoutDetailsFooterBindingImpl extends ContentWorkoutDetailsFooterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is the slot of bindings the private constructor casts. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hidden_panel, 1);
    sViewsWithIds.put(R.id.shown_panel, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.et_observations, 4);
    sViewsWithIds.put(R.id.bottom_panel, 5);
  }

  /**
   * All bits set until the constructor's invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ContentWorkoutDetailsFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ContentWorkoutDetailsFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TabLayout) bindings[3], (EditText) bindings[4], (LinearLayout) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks everything dirty. setPosition adds 0x1.
      mDirtyFlags = 0x2L;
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
    // The layout has no variables, so every id is rejected.
    return false;
  }

  public void setPosition(int position) {
    this.mPosition = position;
    synchronized(this) {
      // The mask changes under this object's lock, the same lock hasPendingBindings and
      // executeBindings take.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the mask, because no view depends on position.
      mDirtyFlags = 0;
    }
  }
}
