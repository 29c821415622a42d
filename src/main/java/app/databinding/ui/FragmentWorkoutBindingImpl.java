/*
 * Carries out FragmentWorkoutBinding for the fragment_workout layout. The public constructor has
 * mapBindings fill a five-slot array from the root, passes slots 1 to 4 to the superclass, tags
 * the root and then invalidates. mDirtyFlags records pending work under synchronized(this).
 * setMainColor sets bit 0x1, setSecondaryColor sets 0x2, and invalidateAll replaces everything
 * with 0x4. Each of them then calls requestRebind. executeBindings only clears the flags, so
 * hasPendingBindings turns false after each pass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.proyecto.sportium.R;

public class FragmentWorkoutBindingImpl extends FragmentWorkoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The value is the slot in the bindings array. The private constructor casts bindings[1] to
    // bindings[4] in this same order, so both places must change together.
    sViewsWithIds.put(R.id.m_swipe_show_workout, 1);
    sViewsWithIds.put(R.id.m_exercices_list, 2);
    sViewsWithIds.put(R.id.m_no_results_view, 3);
    sViewsWithIds.put(R.id.m_nav_finish, 4);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3], (Button) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing. After setMainColor (0x1) followed by invalidateAll, the flags
      // read 0x4, not 0x5.
      mDirtyFlags = 0x4L;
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

  public void setMainColor(int mainColor) {
    this.mMainColor = mainColor;
    synchronized(this) {
      // Example: calling setMainColor and then setSecondaryColor before a pass leaves 0x1 | 0x2 =
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public void setSecondaryColor(int secondaryColor) {
    this.mSecondaryColor = secondaryColor;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
