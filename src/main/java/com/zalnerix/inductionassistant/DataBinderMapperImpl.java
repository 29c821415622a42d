/*
 * Maps the induction assistant module's three layouts to their binding classes. getDataBinder
 * turns a layout resource id into an index from 1 to 3 via inductionLayoutIds, requires the root
 * view's tag to equal "layout/<name>_0" for that layout, and builds the binding; unmapped ids
 * return null. collectDependencies lists eleven other modules' mappers. getLayoutId and the
 * multi-view overload give no results.
 */
package com.zalnerix.inductionassistant;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;

import java.util.ArrayList;
import java.util.List;

import inductionbindings.FragmentInductionAssistantListBinding;
import inductionbindings.FragmentInductionBookingDetailBinding;
import inductionbindings.SnackbarInductionAssistantProgressBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to this module's binding indexes.
  public static final SparseIntArray inductionLayoutIds = new SparseIntArray(3);

  static {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which
    // getDataBinder treats as not handled here. Each index must have a matching switch case.
    inductionLayoutIds.put(R.layout.fragment_induction_assistant_list, 1);
    inductionLayoutIds.put(R.layout.fragment_induction_booking_detail, 2);
    inductionLayoutIds.put(R.layout.snackbar_induction_assistant_progress, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of eleven new mapper instances, with the capacity equal to that
    // count.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(11);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.zaltalin.common.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.api.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.booking.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.local.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.qr.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.repository.DataBinderMapperImpl());
    mappers.add(new com.zalnerix.settings.DataBinderMapperImpl());
    return mappers;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not one of the three layouts gets 0, skips the block and returns null without
    // the view being read.
    int localizedLayoutId = inductionLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A tagless root view throws RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_induction_booking_detail maps to 2. The tag
      // "layout/fragment_induction_booking_detail_0" yields a
      // FragmentInductionBookingDetailBinding, and any other tag throws IllegalArgumentException
      // with that tag appended to the message by string concatenation.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_induction_assistant_list_0".equals(tag)) {
            return new FragmentInductionAssistantListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_induction_assistant_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_induction_booking_detail_0".equals(tag)) {
            return new FragmentInductionBookingDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_induction_booking_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/snackbar_induction_assistant_progress_0".equals(tag)) {
            return new SnackbarInductionAssistantProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for snackbar_induction_assistant_progress is invalid. Received: " + tag);
        }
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
    int localizedLayoutId = inductionLayoutIds.get(layoutId);
    // For a mapped layout the first view must have a tag; otherwise, and in every case that does
    // not throw, the result is null.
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
    // Returns 0 for every tag, including the three layout tags that getDataBinder accepts.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
