/*
 * Maps the ten settings layouts to their binding classes. The static layoutIds table turns an
 * R.layout id into a local number from 1 to 10. The single-view getDataBinder switches on that
 * number, requires the root view's tag to equal that layout's string, and constructs the binding.
 * A missing tag or a wrong tag throws, while a layout outside the table returns null.
 * collectDependencies lists eight other mappers, and the array overload, getLayoutId and
 * convertBrIdToString never produce a binding, id or name.
 */
package com.zalnerix.settings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import settingsbinding.FragmentAssistantConfigBinding;
import settingsbinding.FragmentBasculeConfigBinding;
import settingsbinding.FragmentChangeLanguageBinding;
import settingsbinding.FragmentDataAccessSettingsBindingImpl;
import settingsbinding.FragmentDataDownloadSettingsBindingImpl;
import settingsbinding.FragmentDeleteAccountBindingImpl;
import settingsbinding.FragmentMainSettingsBinding;
import settingsbinding.FragmentNotificationNoticesSettingsBinding;
import settingsbinding.FragmentPersonalInformationSettingsBinding;
import settingsbinding.ItemChangeLanguageBinding;

import com.proyecto.sportium.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, and the
   * checks below treat 0 as not ours.
   */
  private static final int LAYOUT_FRAGMENTASSISTANTCONFIG = 1;

  private static final int LAYOUT_FRAGMENTBASCULECONFIG = 2;

  private static final int LAYOUT_FRAGMENTCHANGELANGUAGE = 3;

  private static final int LAYOUT_FRAGMENTDATAACCESSSETTINGS = 4;

  private static final int LAYOUT_FRAGMENTDATADOWNLOADSETTINGS = 5;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTMAINSETTINGS = 7;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONNOTICESSETTINGS = 8;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATIONSETTINGS = 9;

  private static final int LAYOUT_ITEMCHANGELANGUAGE = 10;

  /**
   * Keyed by R.layout id, valued by the local constants above; filled once in the static block and
   * read by both getDataBinder overloads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(R.layout.fragment_assistant_config, LAYOUT_FRAGMENTASSISTANTCONFIG);
    layoutIds.put(R.layout.fragment_bascule_config, LAYOUT_FRAGMENTBASCULECONFIG);
    layoutIds.put(R.layout.fragment_change_language, LAYOUT_FRAGMENTCHANGELANGUAGE);
    layoutIds.put(R.layout.fragment_data_access_settings, LAYOUT_FRAGMENTDATAACCESSSETTINGS);
    layoutIds.put(R.layout.fragment_data_download_settings, LAYOUT_FRAGMENTDATADOWNLOADSETTINGS);
    layoutIds.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    layoutIds.put(R.layout.fragment_main_settings, LAYOUT_FRAGMENTMAINSETTINGS);
    layoutIds.put(R.layout.fragment_notification_notices_settings, LAYOUT_FRAGMENTNOTIFICATIONNOTICESSETTINGS);
    layoutIds.put(R.layout.fragment_personal_information_settings, LAYOUT_FRAGMENTPERSONALINFORMATIONSETTINGS);
    layoutIds.put(R.layout.item_change_language, LAYOUT_ITEMCHANGELANGUAGE);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list of new mapper instances on each call; eight entries, matching the capacity, and
    // this list includes an icebreaker mapper where the questionnaires list has an
    // inductionassistant one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.api.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.icebreaker.DataBinderMapperImpl());
    result.add(new com.zalnerix.local.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.repository.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_delete_account yields 6, which selects the case that builds
    // FragmentDeleteAccountBindingImpl once the tag matches; an id absent from the table yields 0
    // and ends at the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout with no tag on its root fails here, before any per-layout tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts one exact tag; equals on the literal returns false for any other
        // value, including non-String tags, so the case then throws with the received tag in the
        // message.
        case  LAYOUT_FRAGMENTASSISTANTCONFIG: {
          if ("layout/fragment_assistant_config_0".equals(tag)) {
            return new FragmentAssistantConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASCULECONFIG: {
          if ("layout/fragment_bascule_config_0".equals(tag)) {
            return new FragmentBasculeConfigBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bascule_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGELANGUAGE: {
          if ("layout/fragment_change_language_0".equals(tag)) {
            return new FragmentChangeLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
        }
        // This case and the next two construct classes named with BindingImpl, while the others
        // use Binding; every constructor receives the same component and root view.
        case  LAYOUT_FRAGMENTDATAACCESSSETTINGS: {
          if ("layout/fragment_data_access_settings_0".equals(tag)) {
            return new FragmentDataAccessSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_access_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATADOWNLOADSETTINGS: {
          if ("layout/fragment_data_download_settings_0".equals(tag)) {
            return new FragmentDataDownloadSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_download_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSETTINGS: {
          if ("layout/fragment_main_settings_0".equals(tag)) {
            return new FragmentMainSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONNOTICESSETTINGS: {
          if ("layout/fragment_notification_notices_settings_0".equals(tag)) {
            return new FragmentNotificationNoticesSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_notices_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATIONSETTINGS: {
          if ("layout/fragment_personal_information_settings_0".equals(tag)) {
            return new FragmentPersonalInformationSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGELANGUAGE: {
          if ("layout/item_change_language_0".equals(tag)) {
            return new ItemChangeLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_language is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout is not in layoutIds, because every stored value has a case
    // above that returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null at once; otherwise only the first view's tag is checked, and a
    // null tag on a listed layout throws, but no binding is built for any layout.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // No tag string is mapped back to a layout here; every tag gives 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every id gives null.
    return null;
  }
}
