/*
 * Declares the views of the data-access settings layout and its two bindable variables, and leaves
 * the setters to a subclass; callers obtain an instance only through the inflate methods. Every
 * view field is final and set once in the constructor, and the included header's binding is nested
 * so that it executes along with this one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.proyecto.sportium.R;
import com.zalnerix.common.entities.api.CenterData;
import com.zalnerix.common.entities.api.settings.PersonalData;
import databinding.HeaderSettingsBinding;

public abstract class FragmentDataAccessSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdateDataAccessAccountSettings;

  @NonNull
  public final HeaderSettingsBinding headerSettings;

  @NonNull
  public final EditText newPswEditText;

  @NonNull
  public final EditText pswEditText;

  @NonNull
  public final EditText repeatNewPswEditText;

  @NonNull
  public final TextView tvEmailDataAccessAccountSettings;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilRepeatPassword;

  @NonNull
  public final View loadingView;

  /**
   * Returned by getObj, and it stays null until the subclass's setter assigns it.
   */
  @Bindable
  protected CenterData mObj;

  @Bindable
  protected PersonalData mObjCommons;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already resolved, so this class looks nothing up.
   */
  protected FragmentDataAccessSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUpdateDataAccessAccountSettings, HeaderSettingsBinding headerSettings, EditText newPswEditText, EditText pswEditText, EditText repeatNewPswEditText, TextView tvEmailDataAccessAccountSettings, TextInputLayout tilPassword, TextInputLayout tilRepeatPassword, View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateDataAccessAccountSettings = btnUpdateDataAccessAccountSettings;
    this.headerSettings = headerSettings;
    // Makes the header a contained binding, so its pending bindings execute when this binding
    // executes.
    setContainedBinding(this.headerSettings);
    this.newPswEditText = newPswEditText;
    this.pswEditText = pswEditText;
    this.repeatNewPswEditText = repeatNewPswEditText;
    this.tvEmailDataAccessAccountSettings = tvEmailDataAccessAccountSettings;
    this.tilPassword = tilPassword;
    this.tilRepeatPassword = tilRepeatPassword;
    this.loadingView = loadingView;
  }

  /**
   * Abstract, so what storing and rebinding do is up to the subclass; getObj only returns mObj.
   */
  public abstract void setObj(@Nullable CenterData obj);

  @Nullable
  public CenterData getObj() {
    return mObj;
  }

  /**
   * The same pattern holds for PersonalData: getObjCommons reads mObjCommons back.
   */
  public abstract void setObjCommons(@Nullable PersonalData objCommons);

  @Nullable
  public PersonalData getObjCommons() {
    return mObjCommons;
  }

  @NonNull
  public static FragmentDataAccessSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataAccessSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataAccessSettingsBinding>inflateInternal(inflater, R.layout.fragment_data_access_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataAccessSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays unattached and the root's layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataAccessSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataAccessSettingsBinding>inflateInternal(inflater, R.layout.fragment_data_access_settings, null, false, component);
  }
}
