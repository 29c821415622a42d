/*
 * Binds the fragment_workout_details layout: a FrameLayout root holding one RecyclerView, exposed
 * as rvWorkoutDetails. There are no variables, so the single dirty bit 0x1 comes only from
 * invalidateAll, which the constructor calls. executeBindings clears that bit without touching any
 * view. The static inflate and bind overloads all resolve to R.layout.fragment_workout_details.
 * The ones without a component argument use DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.proyecto.sportium.R;

public class FragmentWorkoutDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWorkoutDetails;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_workout_details, 1);
  }

  /**
   * Starts fully set. The constructor's invalidateAll reduces it to 0x1 right away.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentWorkoutDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 for the root and index 1 for the only ID listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentWorkoutDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The cast must match the view type in the layout. A different type there fails here with a
    // ClassCastException.
    this.rvWorkoutDetails = (RecyclerView) bindings[1];

    ((FrameLayout) bindings[0]).setTag(null);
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
    // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings hold while
    // writing it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is rejected with false.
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
  public static FragmentWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutDetailsBinding>inflateInternal(inflater, R.layout.fragment_workout_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are not applied until a parent attaches
    // the view.
    return ViewDataBinding.<FragmentWorkoutDetailsBinding>inflateInternal(inflater, R.layout.fragment_workout_details, null, false, component);
  }

  public static FragmentWorkoutDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkoutDetailsBinding)bind(component, view, R.layout.fragment_workout_details);
  }
}
