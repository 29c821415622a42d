/*
 * Turns an inflated view back into its typed binding object. A layout resource id is first
 * narrowed to a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then name
 * that same layout, and only then is the matching BindingImpl built. getLayoutId runs the other
 * way, from tag to layout id, and convertBrIdToString maps a variable id to its name.
 * collectDependencies adds the base adapters' mapper.
 */
package com.proyecto.sportium;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import productbinding.ShopProductItemBindingImpl;
import shopbinding.ButtonBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BUTTON = 1;

  private static final int LAYOUT_SHOPPRODUCTITEM = 2;

  private static final int LAYOUT_FRAGMENTDATAACCESSSETTINGS = 3;

  private static final int LAYOUT_FRAGMENTDATADOWNLOADSETTINGS = 4;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 5;

  private static final int LAYOUT_HEADERSETTINGS = 6;

  private static final int LAYOUT_TOOLBARSETTINGS = 7;

  private static final int LAYOUT_FRAGMENTWEIGINGHISTORY = 8;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ indices above. SparseIntArray.get answers 0
   * for a missing key, which is why no index is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.button, LAYOUT_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.shop_product_item, LAYOUT_SHOPPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.fragment_data_access_settings, LAYOUT_FRAGMENTDATAACCESSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.fragment_data_download_settings, LAYOUT_FRAGMENTDATADOWNLOADSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.header_settings, LAYOUT_HEADERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.toolbar_settings, LAYOUT_TOOLBARSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.fragment_weiging_history, LAYOUT_FRAGMENTWEIGINGHISTORY);
  }

  /**
   * Returns null only for layouts outside the table; for a listed layout it either builds the
   * binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.button gives 1, and a view tagged layout/button_0 gets a
    // ButtonBindingImpl. An id outside the table gives 0 and falls through to null. A listed
    // layout whose view has the tag layout/button_1 throws IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag proves the view came from the expected layout; an untagged view cannot be matched,
      // so it fails with an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BUTTON: {
          if ("layout/button_0".equals(tag)) {
            return new ButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPPRODUCTITEM: {
          if ("layout/shop_product_item_0".equals(tag)) {
            return new ShopProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAACCESSSETTINGS: {
          if ("layout/fragment_data_access_settings_0".equals(tag)) {
            return new settingsbinding.FragmentDataAccessSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_access_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATADOWNLOADSETTINGS: {
          if ("layout/fragment_data_download_settings_0".equals(tag)) {
            return new settingsbinding.FragmentDataDownloadSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_download_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new settingsbinding.FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSETTINGS: {
          if ("layout/header_settings_0".equals(tag)) {
            return new databinding.HeaderSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSETTINGS: {
          if ("layout/toolbar_settings_0".equals(tag)) {
            return new databinding.ToolbarSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGINGHISTORY: {
          if ("layout/fragment_weiging_history_0".equals(tag)) {
            return new vl.FragmentWeigingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weiging_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a listed layout whose first view has a tag still ends in null;
      // only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value the layout lookup treats as absent.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list on each call, holding one entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initialises each holder class only when its sKeys is first used, so the name tables are
   * built on the first getLayoutId or convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "obj");
      sKeys.put(2, "objCommons");
      sKeys.put(3, "centerData");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each tag string maps to the same R.layout id that getDataBinder checks that tag against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/button_0", com.proyecto.sportium.R.layout.button);
      sKeys.put("layout/shop_product_item_0", com.proyecto.sportium.R.layout.shop_product_item);
      sKeys.put("layout/fragment_data_access_settings_0", com.proyecto.sportium.R.layout.fragment_data_access_settings);
      sKeys.put("layout/fragment_data_download_settings_0", com.proyecto.sportium.R.layout.fragment_data_download_settings);
      sKeys.put("layout/fragment_delete_account_0", com.proyecto.sportium.R.layout.fragment_delete_account);
      sKeys.put("layout/header_settings_0", com.proyecto.sportium.R.layout.header_settings);
      sKeys.put("layout/toolbar_settings_0", com.proyecto.sportium.R.layout.toolbar_settings);
      sKeys.put("layout/fragment_weiging_history_0", com.proyecto.sportium.R.layout.fragment_weiging_history);
    }
  }
}
