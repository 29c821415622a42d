/*
 * Types the delete-account layout: a button, a check box, two text views and the included header
 * bound as toolbarSettings, plus two bindable variables whose setters a subclass implements.
 * Instances come only from the inflate methods, and every view field is fixed once in the
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.proyecto.sportium.R;
import com.zalnerix.common.entities.api.CenterData;
import com.zalnerix.common.entities.api.settings.PersonalData;
import databinding.HeaderSettingsBinding;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final CheckBox cbConfirmPolicyDeleteAccountSettings;

  @NonNull
  public final TextView headerAccountSettings;

  @NonNull
  public final HeaderSettingsBinding toolbarSettings;

  @NonNull
  public final TextView tvPolicyDeleteAccountSettings;

  /**
   * Returned as it is by getObj, and null until the subclass's setter assigns it.
   */
  @Bindable
  protected CenterData mObj;

  @Bindable
  protected PersonalData mObjCommons;

  /**
   * The views arrive resolved from the subclass, and _localFieldCount tells ViewDataBinding how
   * many observable fields that subclass registers.
   */
  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDeleteAccount, CheckBox cbConfirmPolicyDeleteAccountSettings, TextView headerAccountSettings, HeaderSettingsBinding toolbarSettings, TextView tvPolicyDeleteAccountSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAccount = btnDeleteAccount;
    this.cbConfirmPolicyDeleteAccountSettings = cbConfirmPolicyDeleteAccountSettings;
    this.headerAccountSettings = headerAccountSettings;
    this.toolbarSettings = toolbarSettings;
    // toolbarSettings holds a HeaderSettingsBinding; nesting it makes its pending bindings run
    // whenever this binding executes.
    setContainedBinding(this.toolbarSettings);
    this.tvPolicyDeleteAccountSettings = tvPolicyDeleteAccountSettings;
  }

  public abstract void setObj(@Nullable CenterData obj);

  @Nullable
  public CenterData getObj() {
    return mObj;
  }

  /**
   * Abstract like setObj; getObjCommons returns mObjCommons, which is null until set.
   */
  public abstract void setObjCommons(@Nullable PersonalData objCommons);

  @Nullable
  public PersonalData getObjCommons() {
    return mObjCommons;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; with attachToRoot true the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays unattached and the root's layout_ attributes go unused.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }
}
