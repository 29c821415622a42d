/*
 * Holds typed references to the four views of the item_add_or_replace_element layout, plus an
 * index value. The static inflate and bind methods create the binding from a LayoutInflater or
 * from an existing view, and the concrete subclass implements setIndex.
 */
package bindings;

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

public abstract class AddOrReplaceElementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddOrReplaceElement;

  @NonNull
  public final TextView tvAddOrReplaceElement;

  @NonNull
  public final CustomCompactSwitch switchAddOrReplaceElement;

  @NonNull
  public final View viewBlockSelection;

  /**
   * mIndex is written by the subclass's setIndex and read back by getIndex; before any set it is
   * 0.
   */
  @Bindable
  protected int mIndex;

  /**
   * The view references arrive already resolved from _root and are stored once. Because they are
   * final, a binding never points at other views.
   */
  protected AddOrReplaceElementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddOrReplaceElement, TextView tvAddOrReplaceElement, CustomCompactSwitch switchAddOrReplaceElement, View viewBlockSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddOrReplaceElement = ivAddOrReplaceElement;
    this.tvAddOrReplaceElement = tvAddOrReplaceElement;
    this.switchAddOrReplaceElement = switchAddOrReplaceElement;
    this.viewBlockSelection = viewBlockSelection;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static AddOrReplaceElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads use the default component. With attachToRoot true the inflated layout is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddOrReplaceElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddOrReplaceElementBinding>inflateInternal(inflater, R.layout.item_add_or_replace_element, root, attachToRoot, component);
  }

  @NonNull
  public static AddOrReplaceElementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddOrReplaceElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddOrReplaceElementBinding>inflateInternal(inflater, R.layout.item_add_or_replace_element, null, false, component);
  }

  /**
   * view must be the root of an item_add_or_replace_element layout that is already inflated;
   * nothing is inflated anew.
   */
  public static AddOrReplaceElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddOrReplaceElementBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddOrReplaceElementBinding)bind(component, view, R.layout.item_add_or_replace_element);
  }
}
