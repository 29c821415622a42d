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

  private static final int LAYOUT_FRAGMENTWORKOUT = 9;

  private static final int LAYOUT_FRAGMENTWORKOUTDETAILS = 10;

  private static final int LAYOUT_CONTENTWORKOUTDETAILSHEADER = 11;

  private static final int LAYOUT_CONTENTWORKOUTDETAILSFOOTER = 12;

  private static final int LAYOUT_ITEMEDITPARAMETERS = 13;

  private static final int LAYOUT_ITEMUNITTRAININGEXERCISE = 14;

  private static final int LAYOUT_ITEMVIEWEDITSERIE = 15;

  private static final int LAYOUT_CONTENTADDNEWELEMENTCUSTOM = 16;

  private static final int LAYOUT_FRAGMENTADDORREPLACEEXERCISE = 17;

  private static final int LAYOUT_ITEMADDORREPLACEELEMENT = 18;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.button, LAYOUT_BUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.shop_product_item, LAYOUT_SHOPPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.fragment_data_access_settings, LAYOUT_FRAGMENTDATAACCESSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.fragment_data_download_settings, LAYOUT_FRAGMENTDATADOWNLOADSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.header_settings, LAYOUT_HEADERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.toolbar_settings, LAYOUT_TOOLBARSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.fragment_weiging_history, LAYOUT_FRAGMENTWEIGINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.fragment_workout, LAYOUT_FRAGMENTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.fragment_workout_details, LAYOUT_FRAGMENTWORKOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.content_workout_details_header, LAYOUT_CONTENTWORKOUTDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.content_workout_details_footer, LAYOUT_CONTENTWORKOUTDETAILSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.item_edit_parameters, LAYOUT_ITEMEDITPARAMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.item_unit_training_exercise, LAYOUT_ITEMUNITTRAININGEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.itemview_edit_serie, LAYOUT_ITEMVIEWEDITSERIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.content_add_new_element_custom, LAYOUT_CONTENTADDNEWELEMENTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.fragment_add_or_replace_exercise, LAYOUT_FRAGMENTADDORREPLACEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.proyecto.sportium.R.layout.item_add_or_replace_element, LAYOUT_ITEMADDORREPLACEELEMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
            return new settingsbinding.FragmentDataAccessSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_access_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATADOWNLOADSETTINGS: {
          if ("layout/fragment_data_download_settings_0".equals(tag)) {
            return new settingsbinding.FragmentDataDownloadSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_download_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new settingsbinding.FragmentDeleteAccountBinding(component, view);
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
        case  LAYOUT_FRAGMENTWORKOUT: {
          if ("layout/fragment_workout_0".equals(tag)) {
            return new app.databinding.ui.FragmentWorkoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTDETAILS: {
          if ("layout/fragment_workout_details_0".equals(tag)) {
            return new app.databinding.ui.FragmentWorkoutDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWORKOUTDETAILSHEADER: {
          if ("layout/content_workout_details_header_0".equals(tag)) {
            return new app.databinding.ui.ContentWorkoutDetailsHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for content_workout_details_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWORKOUTDETAILSFOOTER: {
          if ("layout/content_workout_details_footer_0".equals(tag)) {
            return new app.databinding.ui.ContentWorkoutDetailsFooterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for content_workout_details_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPARAMETERS: {
          if ("layout/item_edit_parameters_0".equals(tag)) {
            return new app.databinding.ui.ItemEditParametersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_parameters is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNITTRAININGEXERCISE: {
          if ("layout/item_unit_training_exercise_0".equals(tag)) {
            return new app.databinding.ui.ItemUnitTrainingExerciseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unit_training_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWEDITSERIE: {
          if ("layout/itemview_edit_serie_0".equals(tag)) {
            return new app.databinding.ui.SerieItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for itemview_edit_serie is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTADDNEWELEMENTCUSTOM: {
          if ("layout/content_add_new_element_custom_0".equals(tag)) {
            return new app.databinding.ui.AddElementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_add_new_element_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDORREPLACEEXERCISE: {
          if ("layout/fragment_add_or_replace_exercise_0".equals(tag)) {
            return new app.databinding.ui.FragmentAddOrReplaceExerciseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_replace_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDORREPLACEELEMENT: {
          if ("layout/item_add_or_replace_element_0".equals(tag)) {
            return new app.databinding.ui.ItemAddOrReplaceElementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_or_replace_element is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/button_0", com.proyecto.sportium.R.layout.button);
      sKeys.put("layout/shop_product_item_0", com.proyecto.sportium.R.layout.shop_product_item);
      sKeys.put("layout/fragment_data_access_settings_0", com.proyecto.sportium.R.layout.fragment_data_access_settings);
      sKeys.put("layout/fragment_data_download_settings_0", com.proyecto.sportium.R.layout.fragment_data_download_settings);
      sKeys.put("layout/fragment_delete_account_0", com.proyecto.sportium.R.layout.fragment_delete_account);
      sKeys.put("layout/header_settings_0", com.proyecto.sportium.R.layout.header_settings);
      sKeys.put("layout/toolbar_settings_0", com.proyecto.sportium.R.layout.toolbar_settings);
      sKeys.put("layout/fragment_weiging_history_0", com.proyecto.sportium.R.layout.fragment_weiging_history);
      sKeys.put("layout/fragment_workout_0", com.proyecto.sportium.R.layout.fragment_workout);
      sKeys.put("layout/fragment_workout_details_0", com.proyecto.sportium.R.layout.fragment_workout_details);
      sKeys.put("layout/content_workout_details_header_0", com.proyecto.sportium.R.layout.content_workout_details_header);
      sKeys.put("layout/content_workout_details_footer_0", com.proyecto.sportium.R.layout.content_workout_details_footer);
      sKeys.put("layout/item_edit_parameters_0", com.proyecto.sportium.R.layout.item_edit_parameters);
      sKeys.put("layout/item_unit_training_exercise_0", com.proyecto.sportium.R.layout.item_unit_training_exercise);
      sKeys.put("layout/itemview_edit_serie_0", com.proyecto.sportium.R.layout.itemview_edit_serie);
      sKeys.put("layout/content_add_new_element_custom_0", com.proyecto.sportium.R.layout.content_add_new_element_custom);
      sKeys.put("layout/fragment_add_or_replace_exercise_0", com.proyecto.sportium.R.layout.fragment_add_or_replace_exercise);
      sKeys.put("layout/item_add_or_replace_element_0", com.proyecto.sportium.R.layout.item_add_or_replace_element);
    }
  }
}
