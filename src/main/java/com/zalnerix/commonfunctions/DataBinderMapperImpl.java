/*
 * Turns this module's three layouts into their generated binding classes for the androidx data
 * binding runtime. A layout resource id is first mapped to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is compared with the expected
 * "layout/<name>_0" string before the binding is built. getLayoutId runs the same pairing
 * backwards, from tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString names
 * binding ids through InnerBrLookup. All three tables are filled once in static initializers and
 * only read afterwards, and collectDependencies returns the mappers of five other packages plus
 * the base adapters library.
 */
package com.zalnerix.commonfunctions;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import commonbinding.FragmentEditPhotoProfileBinding;
import commonbinding.FragmentMyCentersBinding;
import commonbinding.FragmentNotificationPushBinding;

import com.proyecto.sportium.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stays free
   * to mean the layout does not belong here; each constant must be distinct and positive.
   */
  private static final int LAYOUT_FRAGMENTEDITPHOTOPROFILE = 1;

  private static final int LAYOUT_FRAGMENTMYCENTERS = 2;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPUSH = 3;

  // Maps layout resource ids to this module's local layout ids.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_photo_profile, LAYOUT_FRAGMENTEDITPHOTOPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_centers, LAYOUT_FRAGMENTMYCENTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_push, LAYOUT_FRAGMENTNOTIFICATIONPUSH);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // New mapper instances are built on every call; the capacity of 6 equals the number of entries
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.api.DataBinderMapperImpl());
    result.add(new com.zalnerix.local.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.repository.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view: R.layout.fragment_my_centers looks up to 2, and a
   * root tagged "layout/fragment_my_centers_0" yields a FragmentMyCentersBinding, whereas any
   * other tag throws IllegalArgumentException naming the received tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout owned by another module gives 0 here, skips the tag check and falls through to null
    // without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_FRAGMENTEDITPHOTOPROFILE: {
          if("layout/fragment_edit_photo_profile_0".equals(tag)) {
            return new FragmentEditPhotoProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_photo_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCENTERS: {
          if("layout/fragment_my_centers_0".equals(tag)) {
            return new FragmentMyCentersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_centers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONPUSH: {
          if("layout/fragment_notification_push_0".equals(tag)) {
            return new FragmentNotificationPushBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_push is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early keeps views[0] from being read on an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and only for null; every path that
    // doesn't throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Id 0 gives "_all"; every other id is missing from the SparseArray and gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A null or unknown tag gives 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for a missing
   * key; the ternary avoids unboxing a null Integer.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must equal the tag strings compared in getDataBinder, so adding a layout means a new
   * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an entry here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_edit_photo_profile_0", com.proyecto.sportium.R.layout.fragment_edit_photo_profile);
      sKeys.put("layout/fragment_my_centers_0", com.proyecto.sportium.R.layout.fragment_my_centers);
      sKeys.put("layout/fragment_notification_push_0", com.proyecto.sportium.R.layout.fragment_notification_push);
    }
  }
}
