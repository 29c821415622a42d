/*
 * Resolves the health-test module's layouts to their view binding classes for the data binding
 * library. A layout resource id is first turned into a small index by healthTestLayoutIds.
 * getDataBinder then switches on that index, checks the root view's tag against the
 * "layout/<name>_0" string for the same layout, and builds the matching binding. getLayoutId goes
 * the other way, from such a tag string back to the resource id through InnerLayoutIdLookup. The
 * index table, the switch cases and the tag table list the same eighteen layouts and must be
 * edited together, while collectDependencies names other modules' mappers.
 */
package com.zalnerix.healthtest;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;
import com.zalnerix.training.BinderMessages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import healthtestbindings.ContentMeasurementsTestBinding;
import healthtestbindings.ContentStrengthTestBinding;
import healthtestbindings.ContentWeigingHistoryBinding;
import healthtestbindings.FragmentBloodPressureTestBinding;
import healthtestbindings.FragmentCooperTestBinding;
import healthtestbindings.FragmentFlexibilityTestBinding;
import healthtestbindings.FragmentMeasurementsBinding;
import healthtestbindings.FragmentMicrofitBinding;
import healthtestbindings.FragmentNutritionalAnalysisBinding;
import healthtestbindings.FragmentParQBinding;
import healthtestbindings.FragmentRockportTestBinding;
import healthtestbindings.FragmentStrengthTestBinding;
import healthtestbindings.FragmentTracingBinding;
import healthtestbindings.FragmentV02TestBinding;
import healthtestbindings.FragmentWeigingHistoryBinding;
import healthtestbindings.ItemInfoWeigingHistoryBinding;
import healthtestbindings.ItemResourceDownloadBinding;
import healthtestbindings.SnackInfoHealthTestBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to this module's binding indexes.
  public static final SparseIntArray healthTestLayoutIds = new SparseIntArray(18);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // reads 0 as "not a layout of this module". The capacity of 18 matches the entries put here,
    // and each index needs a matching switch case below.
    healthTestLayoutIds.put(R.layout.content_measurements_test, 1);
    healthTestLayoutIds.put(R.layout.content_strength_test, 2);
    healthTestLayoutIds.put(R.layout.content_weiging_history, 3);
    healthTestLayoutIds.put(R.layout.fragment_blood_pressure_test, 4);
    healthTestLayoutIds.put(R.layout.fragment_cooper_test, 5);
    healthTestLayoutIds.put(R.layout.fragment_flexibility_test, 6);
    healthTestLayoutIds.put(R.layout.fragment_measurements, 7);
    healthTestLayoutIds.put(R.layout.fragment_microfit, 8);
    healthTestLayoutIds.put(R.layout.fragment_nutritional_analysis, 9);
    healthTestLayoutIds.put(R.layout.fragment_par_q, 10);
    healthTestLayoutIds.put(R.layout.fragment_rockport_test, 11);
    healthTestLayoutIds.put(R.layout.fragment_strength_test, 12);
    healthTestLayoutIds.put(R.layout.fragment_tracing, 13);
    healthTestLayoutIds.put(R.layout.fragment_v02_test, 14);
    healthTestLayoutIds.put(R.layout.fragment_weiging_history, 15);
    healthTestLayoutIds.put(R.layout.item_info_weiging_history, 16);
    healthTestLayoutIds.put(R.layout.item_resource_download, 17);
    healthTestLayoutIds.put(R.layout.snack_info_health_test, 18);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding one new instance of each of the nine dependency
    // mappers. The capacity of 9 matches that count, so the list never has to grow.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(9);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.zaltalin.common.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.api.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.charts.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.local.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.repository.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.settings.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gets 0 from the SparseIntArray, skips the whole block and reaches the
    // null return without reading the view, so the view is only touched for this module's layouts.
    int localizedLayoutId = healthTestLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A view without a tag cannot be matched to its layout, so it fails with RuntimeException
      // before the switch instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.fragment_cooper_test maps to 5. A root tagged
      // "layout/fragment_cooper_test_0" gets a FragmentCooperTestBinding, while any other tag,
      // including a non-String object, reaches the IllegalArgumentException in case 5. The cases
      // cover indexes 1 to 18; an index with no case would fall out of the switch to the null
      // return.
      switch(localizedLayoutId) {
        case  1: {
          // The string literal is the receiver of equals, so the test works on an Object tag, and
          // only a String with exactly this text matches.
          if ("layout/content_measurements_test_0".equals(tag)) {
            return new ContentMeasurementsTestBinding(component, view);
          }
          // The message prefix names the layout, and the received tag is passed with it to
          // BinderMessages.withValue to form the exception text.
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for content_measurements_test is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/content_strength_test_0".equals(tag)) {
            return new ContentStrengthTestBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for content_strength_test is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/content_weiging_history_0".equals(tag)) {
            return new ContentWeigingHistoryBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for content_weiging_history is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/fragment_blood_pressure_test_0".equals(tag)) {
            return new FragmentBloodPressureTestBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_blood_pressure_test is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/fragment_cooper_test_0".equals(tag)) {
            return new FragmentCooperTestBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_cooper_test is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/fragment_flexibility_test_0".equals(tag)) {
            return new FragmentFlexibilityTestBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_flexibility_test is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/fragment_measurements_0".equals(tag)) {
            return new FragmentMeasurementsBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_measurements is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/fragment_microfit_0".equals(tag)) {
            return new FragmentMicrofitBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_microfit is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/fragment_nutritional_analysis_0".equals(tag)) {
            return new FragmentNutritionalAnalysisBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_nutritional_analysis is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/fragment_par_q_0".equals(tag)) {
            return new FragmentParQBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_par_q is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/fragment_rockport_test_0".equals(tag)) {
            return new FragmentRockportTestBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_rockport_test is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_strength_test_0".equals(tag)) {
            return new FragmentStrengthTestBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_strength_test is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_tracing_0".equals(tag)) {
            return new FragmentTracingBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_tracing is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_v02_test_0".equals(tag)) {
            return new FragmentV02TestBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_v02_test is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_weiging_history_0".equals(tag)) {
            return new FragmentWeigingHistoryBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_weiging_history is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/item_info_weiging_history_0".equals(tag)) {
            return new ItemInfoWeigingHistoryBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for item_info_weiging_history is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/item_resource_download_0".equals(tag)) {
            return new ItemResourceDownloadBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for item_resource_download is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/snack_info_health_test_0".equals(tag)) {
            return new SnackInfoHealthTestBinding(component, view);
          }
          throw new IllegalArgumentException(BinderMessages.withValue("The tag for snack_info_health_test is invalid. Received: ", tag));
        }
      }
    }
    // Reached when layoutId has no index in healthTestLayoutIds, telling the caller this module
    // has no binding for it.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which also keeps views[0] from being read out
    // of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = healthTestLayoutIds.get(layoutId);
    // For a known layout the first view must carry a tag, or RuntimeException is thrown. Apart
    // from that check no multi-view binding is built, so this overload returns null for every
    // input that does not throw.
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The layout whose root carries the tag ("layout/<name>_0"); 0 for any other tag. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer layout = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map. It is turned into 0 here rather than unboxed, since
    // unboxing null would throw NullPointerException.
    return layout == null ? 0 : layout;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id; this mapper keeps no BR id names.
    return null;
  }

  /**
   * Keeping the tag table in a nested class means its static block runs only when getLayoutId
   * first reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Keys are the root tags that getDataBinder checks, and values are the R.layout ids used as
      // keys of healthTestLayoutIds. A tag looked up here and passed back as layoutId therefore
      // lands on the case that accepts that same tag.
      sKeys.put("layout/content_measurements_test_0", R.layout.content_measurements_test);
      sKeys.put("layout/content_strength_test_0", R.layout.content_strength_test);
      sKeys.put("layout/content_weiging_history_0", R.layout.content_weiging_history);
      sKeys.put("layout/fragment_blood_pressure_test_0", R.layout.fragment_blood_pressure_test);
      sKeys.put("layout/fragment_cooper_test_0", R.layout.fragment_cooper_test);
      sKeys.put("layout/fragment_flexibility_test_0", R.layout.fragment_flexibility_test);
      sKeys.put("layout/fragment_measurements_0", R.layout.fragment_measurements);
      sKeys.put("layout/fragment_microfit_0", R.layout.fragment_microfit);
      sKeys.put("layout/fragment_nutritional_analysis_0", R.layout.fragment_nutritional_analysis);
      sKeys.put("layout/fragment_par_q_0", R.layout.fragment_par_q);
      sKeys.put("layout/fragment_rockport_test_0", R.layout.fragment_rockport_test);
      sKeys.put("layout/fragment_strength_test_0", R.layout.fragment_strength_test);
      sKeys.put("layout/fragment_tracing_0", R.layout.fragment_tracing);
      sKeys.put("layout/fragment_v02_test_0", R.layout.fragment_v02_test);
      sKeys.put("layout/fragment_weiging_history_0", R.layout.fragment_weiging_history);
      sKeys.put("layout/item_info_weiging_history_0", R.layout.item_info_weiging_history);
      sKeys.put("layout/item_resource_download_0", R.layout.item_resource_download);
      sKeys.put("layout/snack_info_health_test_0", R.layout.snack_info_health_test);
    }
  }
}
