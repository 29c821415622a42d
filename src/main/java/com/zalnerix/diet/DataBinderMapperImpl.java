/*
 * Turns this module's six layouts into their generated binding classes for the androidx data
 * binding runtime. getDataBinder maps the layout resource id to a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, which a static initializer fills once, and then requires the root
 * view's tag to equal "layout/<name>_0" before constructing the binding. The array overload,
 * getLayoutId and convertBrIdToString never build or find anything: once their checks pass they
 * return null or 0. collectDependencies returns nine mappers, the base adapters library and eight
 * other packages.
 */
package com.zalnerix.diet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;

import java.util.ArrayList;
import java.util.List;

import dietbinding.ComponentInfoDietBinding;
import dietbinding.ComponentIntakeMenuDietBinding;
import dietbinding.FragmentDietBinding;
import dietbinding.FragmentDietLopdBinding;
import dietbinding.FragmentGenerateDietBinding;
import dietbinding.ItemIntakeMenuButtonDietBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering from 1 leaves 0, the value SparseIntArray.get gives for an absent key, to mean a
   * layout this module does not own; each constant must be distinct and positive.
   */
  private static final int LAYOUT_COMPONENTINFODIET = 1;

  private static final int LAYOUT_COMPONENTINTAKEMENUDIET = 2;

  private static final int LAYOUT_FRAGMENTDIET = 3;

  private static final int LAYOUT_FRAGMENTDIETLOPD = 4;

  private static final int LAYOUT_FRAGMENTGENERATEDIET = 5;

  private static final int LAYOUT_ITEMINTAKEMENUBUTTONDIET = 6;

  // Maps layout resource ids to this module's local layout ids.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_info_diet, LAYOUT_COMPONENTINFODIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_intake_menu_diet, LAYOUT_COMPONENTINTAKEMENUDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet, LAYOUT_FRAGMENTDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diet_lopd, LAYOUT_FRAGMENTDIETLOPD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_diet, LAYOUT_FRAGMENTGENERATEDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intake_menu_button_diet, LAYOUT_ITEMINTAKEMENUBUTTONDIET);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Fresh instances are created on every call; capacity 9 equals the entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.api.DataBinderMapperImpl());
    result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.local.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.repository.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: R.layout.fragment_diet_lopd looks up to 4; a root tagged
   * "layout/fragment_diet_lopd_0" gives a FragmentDietLopdBinding, a root tagged
   * "layout/fragment_diet_0" throws IllegalArgumentException even though that tag is valid for
   * another layout here, and an untagged root throws RuntimeException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown resource ids look up to 0 and fall through to null without reading the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local id with one tag string and one binding class, so a new layout
      // needs a constant, a lookup entry and a case here that all agree.
      switch(localizedLayoutId) {
        case LAYOUT_COMPONENTINFODIET: {
          if("layout/component_info_diet_0".equals(tag)) {
            return new ComponentInfoDietBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_info_diet is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTINTAKEMENUDIET: {
          if("layout/component_intake_menu_diet_0".equals(tag)) {
            return new ComponentIntakeMenuDietBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_intake_menu_diet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIET: {
          if("layout/fragment_diet_0".equals(tag)) {
            return new FragmentDietBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIETLOPD: {
          if("layout/fragment_diet_lopd_0".equals(tag)) {
            return new FragmentDietLopdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diet_lopd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERATEDIET: {
          if("layout/fragment_generate_diet_0".equals(tag)) {
            return new FragmentGenerateDietBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generate_diet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTAKEMENUBUTTONDIET: {
          if("layout/item_intake_menu_button_diet_0".equals(tag)) {
            return new ItemIntakeMenuButtonDietBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intake_menu_button_diet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] is never read from an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a missing tag on the first view is rejected; every call that doesn't throw returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for every tag, including the six that getDataBinder accepts, because this class
   * keeps no table from tags back to layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * No binding id names are kept here, so every id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
