/*
 * Types the data-download settings layout: one button, the nested header binding and two bindable
 * variables whose setters a subclass implements. Instances come only from the inflate methods.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.proyecto.sportium.R;
import com.zalnerix.common.entities.api.CenterData;
import com.zalnerix.common.entities.api.settings.PersonalData;
import databinding.HeaderSettingsBinding;

public abstract class FragmentDataDownloadSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSolicitDataAccountSettings;

  @NonNull
  public final HeaderSettingsBinding headerSettings;

  /**
   * Null until the subclass's setObj assigns it; getObj reads it straight back.
   */
  @Bindable
  protected CenterData mObj;

  @Bindable
  protected PersonalData mObjCommons;

  /**
   * Only the button and the header are held, so any other view in the layout is reached through
   * the root.
   */
  protected FragmentDataDownloadSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSolicitDataAccountSettings, HeaderSettingsBinding headerSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSolicitDataAccountSettings = btnSolicitDataAccountSettings;
    this.headerSettings = headerSettings;
    // Nesting the header means its pending bindings run when this binding executes.
    setContainedBinding(this.headerSettings);
  }

  public abstract void setObj(@Nullable CenterData obj);

  @Nullable
  public CenterData getObj() {
    return mObj;
  }

  public abstract void setObjCommons(@Nullable PersonalData objCommons);

  @Nullable
  public PersonalData getObjCommons() {
    return mObjCommons;
  }

  @NonNull
  public static FragmentDataDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; attachToRoot decides whether the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataDownloadSettingsBinding>inflateInternal(inflater, R.layout.fragment_data_download_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so the root's layout_ attributes are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataDownloadSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataDownloadSettingsBinding>inflateInternal(inflater, R.layout.fragment_data_download_settings, null, false, component);
  }
}
