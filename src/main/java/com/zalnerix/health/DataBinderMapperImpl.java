/*
 * Turns this module's two layouts into their generated binding classes for the androidx data
 * binding runtime. getDataBinder maps the layout resource id to a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the root view's tag to equal "layout/<name>_0", while
 * getLayoutId reverses that pairing through InnerLayoutIdLookup. Both tables are filled once by
 * static initializers and only read afterwards, and collectDependencies returns ten mappers,
 * including the base adapters library and the commonfunctions mapper.
 */
package com.zalnerix.health;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import healthbinding.FragmentManualRegisterWeightBinding;
import healthbinding.FragmentWeighBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for absent keys, which then marks a
   * layout from elsewhere.
   */
  private static final int LAYOUT_FRAGMENTMANUALREGISTERWEIGHT = 1;

  private static final int LAYOUT_FRAGMENTWEIGH = 2;

  // Maps layout resource ids to this module's local layout ids.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_register_weight, LAYOUT_FRAGMENTMANUALREGISTERWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weigh, LAYOUT_FRAGMENTWEIGH);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // New instances are built on every call; capacity 10 equals the entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.api.DataBinderMapperImpl());
    result.add(new com.zalnerix.charts.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.local.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.repository.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    return result;
  }

  /**
   * R.layout.fragment_weigh looks up to 2 and a root tagged "layout/fragment_weigh_0" gives a
   * FragmentWeighBinding; a "layout/fragment_manual_register_weight_0" tag on that root throws
   * IllegalArgumentException, and a missing tag throws RuntimeException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id not in the table gives 0, skips the tag check and ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_FRAGMENTMANUALREGISTERWEIGHT: {
          if("layout/fragment_manual_register_weight_0".equals(tag)) {
            return new FragmentManualRegisterWeightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_register_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEIGH: {
          if("layout/fragment_weigh_0".equals(tag)) {
            return new FragmentWeighBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weigh is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here keeps views[0] from being read when the array is empty.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a null tag on the first view is rejected; any call that doesn't throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The layout whose root carries the tag ("layout/<name>_0"); 0 for any other tag. */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layout = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, turned into 0 so unboxing cannot throw.
    return layout == null ? 0 : layout;
  }

  /**
   * Every id gives null; no binding id names are kept here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Keys must match the tag strings compared in getDataBinder, or getLayoutId returns 0 for a
   * layout that getDataBinder still accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_manual_register_weight_0", R.layout.fragment_manual_register_weight);
      sKeys.put("layout/fragment_weigh_0", R.layout.fragment_weigh);
    }
  }
}
