/*
 * Binds the item_edit_parameters layout and exposes seven of its views as public final fields: an
 * inner container, icon, title, edit field, image button, separator and error text. mapBindings
 * fills an eight-slot array. Slot 0 is the LinearLayout root, and slots 1 to 7 are the IDs in
 * sViewsWithIds, which the private constructor casts in that order. No variables exist:
 * invalidateAll sets the only dirty bit 0x1 and executeBindings clears it, leaving the views
 * untouched. The static inflate and bind overloads all resolve to R.layout.item_edit_parameters.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.proyecto.sportium.R;

public class ItemEditParametersBinding extends ViewDataBinding {
  /**
   * A second LinearLayout inside the layout, separate from the root. The root itself has no field
   * here.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText editText;

  /**
   * Typed as ImageView, and the binding wires no click handling, so any listener must be set on it
   * directly.
   */
  @NonNull
  public final ImageView button;

  /**
   * Held as a plain View, so the cast accepts any view type in the layout.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView errorText;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.edit_text, 4);
    sViewsWithIds.put(R.id.button, 5);
    sViewsWithIds.put(R.id.bottom_separator, 6);
    sViewsWithIds.put(R.id.error_text, 7);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemEditParametersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven IDs listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemEditParametersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[1];
    this.icon = (ImageView) bindings[2];
    this.title = (TextView) bindings[3];
    // If the layout's edit_text view is not an EditText, this cast throws a ClassCastException
    // while the binding is being built.
    this.editText = (EditText) bindings[4];
    this.button = (ImageView) bindings[5];
    this.bottomSeparator = (View) bindings[6];
    this.errorText = (TextView) bindings[7];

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
    // No ids are accepted, so any variable set by id is reported as unhandled.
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
  public static ItemEditParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root at once. False only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditParametersBinding>inflateInternal(inflater, R.layout.item_edit_parameters, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditParametersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEditParametersBinding>inflateInternal(inflater, R.layout.item_edit_parameters, null, false, component);
  }

  public static ItemEditParametersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditParametersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditParametersBinding)bind(component, view, R.layout.item_edit_parameters);
  }
}
