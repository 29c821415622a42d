/*
 * Fills in AddOrReplaceElementBinding. The constructor maps five slots from the root and passes
 * the image, text, CustomCompactSwitch and blocking view in slots 1 to 4 to the superclass, then
 * invalidates. setIndex stores the index in mIndex and sets dirty bit 0x1, while invalidateAll
 * sets 0x2. Both call requestRebind, and executeBindings clears every bit without touching the
 * views.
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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.proyecto.sportium.R;
import bindings.AddOrReplaceElementBinding;

public class ItemAddOrReplaceElementBinding extends AddOrReplaceElementBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_add_or_replace_element, 1);
    sViewsWithIds.put(R.id.tv_add_or_replace_element, 2);
    sViewsWithIds.put(R.id.switch_add_or_replace_element, 3);
    // Slot 4 is typed as a plain View in the constructor, so any view type in the layout passes
    // the cast.
    sViewsWithIds.put(R.id.view_block_selection, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemAddOrReplaceElementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAddOrReplaceElementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (CustomCompactSwitch) bindings[3], (View) bindings[4]);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns false for every id, so the index can be set only through setIndex.
    return false;
  }

  public void setIndex(int index) {
    this.mIndex = index;
    synchronized(this) {
      // Example: a setIndex before the first pass turns the constructor's 0x2 into 0x2 | 0x1 = 0x3
      // until executeBindings clears it.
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
      mDirtyFlags = 0;
    }
  }
}
