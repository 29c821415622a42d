/*
 * Declares a data binding mapper for a module with no bound layouts of its own. layoutIds is
 * empty, so every lookup misses and each method returns null or 0, while collectDependencies lists
 * seven other modules' mappers.
 */
package com.zalnerix.icebreaker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Created empty with capacity 0, so get returns 0 for every key and the tag checks below never
   * run.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list of seven new mapper instances, with the capacity equal to that
    // count.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(7);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.zaltalin.common.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.api.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.local.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.repository.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, including null.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
