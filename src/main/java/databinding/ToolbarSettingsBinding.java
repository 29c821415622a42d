/*
 * Typed access to the toolbar_settings layout, whose only named view is the toolbar TextView.
 * Every inflate overload ends in inflateInternal with R.layout.toolbar_settings. The shorter ones
 * fill in the library's default component, and the parentless ones also pass no root and no
 * attaching.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.proyecto.sportium.R;

public abstract class ToolbarSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbar;

  protected ToolbarSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSettingsBinding>inflateInternal(inflater, R.layout.toolbar_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout root's own layout parameters, and the
    // caller must add the root view itself.
    return ViewDataBinding.<ToolbarSettingsBinding>inflateInternal(inflater, R.layout.toolbar_settings, null, false, component);
  }
}
