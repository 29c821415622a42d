/*
 * Types the settings header layout, whose only field is the binding of its included toolbar;
 * instances come from the inflate methods over R.layout.header_settings.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.proyecto.sportium.R;
import databinding.ToolbarSettingsBinding;

public abstract class HeaderSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarSettingsBinding toolbarBinding;

  /**
   * HeaderSettingsBindingImpl passes 1 as _localFieldCount, because the toolbar is its one
   * observed field.
   */
  protected HeaderSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarSettingsBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    // Nesting the toolbar makes its pending bindings execute along with the header's.
    setContainedBinding(this.toolbarBinding);
  }

  @NonNull
  public static HeaderSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot true the view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderSettingsBinding>inflateInternal(inflater, R.layout.header_settings, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the view unattached and its root's layout_
    // attributes unused.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderSettingsBinding>inflateInternal(inflater, R.layout.header_settings, null, false, component);
  }
}
