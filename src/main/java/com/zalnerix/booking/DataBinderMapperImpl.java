/*
 * Turns booking-module layouts into their generated data binding classes for the androidx data
 * binding library. getDataBinder reduces a layout resource id to a small local index through
 * layoutIds, then checks the root view's tag against the string "layout/<name>_0" and builds the
 * matching binding, throwing when the tag disagrees. getLayoutId goes the other way, from tag
 * string to resource id, through the nested InnerLayoutIdLookup table, and collectDependencies
 * lists the mappers of other modules. Both tables are static, filled once in static initializers
 * and not written again in this class.
 */
package com.zalnerix.booking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;

import bookingbinding.DialogFragmentScheduleDescriptionBinding;
import bookingbinding.DialogWaitingListOptionsFragmentBinding;
import bookingbinding.FragmentMainTimetableBookingBinding;
import bookingbinding.FragmentMyReservationsBinding;
import bookingbinding.FragmentTimetableBookingBinding;
import bookingbinding.ItemBookingDetailBinding;
import bookingbinding.ItemBookingDetailButtonBinding;
import bookingbinding.ItemBookingDetailFavoritesBinding;
import bookingbinding.ItemDateMyReservationBinding;
import bookingbinding.ItemSeachActivitiesBinding;
import bookingbinding.LayoutHeaderTimetableBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to this module's local binding indices
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    // The indices 1 to 11 must stay equal to the case labels in getDataBinder. 0 is left unused
    // because SparseIntArray.get returns 0 for a missing key, and the callers read 0 as "not a
    // booking layout".
    layoutIds.put(R.layout.dialog_fragment_schedule_description, 1);
    layoutIds.put(R.layout.dialog_waiting_list_options_fragment, 2);
    layoutIds.put(R.layout.fragment_main_timetable_booking, 3);
    layoutIds.put(R.layout.fragment_my_reservations, 4);
    layoutIds.put(R.layout.fragment_timetable_booking, 5);
    layoutIds.put(R.layout.item_booking_detail, 6);
    layoutIds.put(R.layout.item_booking_detail_button, 7);
    layoutIds.put(R.layout.item_booking_detail_favorites, 8);
    layoutIds.put(R.layout.item_date_my_reservation, 9);
    layoutIds.put(R.layout.item_seach_activities, 10);
    layoutIds.put(R.layout.layout_header_timetable, 11);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 equals the number of mappers added below, and each call builds a new list
    // of new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.api.DataBinderMapperImpl());
    result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.icebreaker.DataBinderMapperImpl());
    result.add(new com.zalnerix.local.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.repository.DataBinderMapperImpl());
    result.add(new com.zalnerix.services.DataBinderMapperImpl());
    result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
    result.add(new com.zalnerix.workout.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module, for example one of the chat layouts, is not a key
    // here, so get yields 0 and the method goes straight to returning null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless view cannot be matched to a layout variant, so this fails with RuntimeException
      // instead of falling back to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout. A matching layout id with any other
      // tag throws an IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/dialog_fragment_schedule_description_0".equals(tag)) {
            return new DialogFragmentScheduleDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_schedule_description is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_waiting_list_options_fragment_0".equals(tag)) {
            return new DialogWaitingListOptionsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_waiting_list_options_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_main_timetable_booking_0".equals(tag)) {
            return new FragmentMainTimetableBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_timetable_booking is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_my_reservations_0".equals(tag)) {
            return new FragmentMyReservationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_reservations is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_timetable_booking_0".equals(tag)) {
            return new FragmentTimetableBookingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timetable_booking is invalid. Received: " + tag);
        }
        // Worked case: R.layout.item_booking_detail maps to 6, so a root tagged
        // "layout/item_booking_detail_0" gets a new ItemBookingDetailBinding, while one tagged
        // "layout/item_booking_detail_button_0" reaches the throw below.
        case  6: {
          if ("layout/item_booking_detail_0".equals(tag)) {
            return new ItemBookingDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_detail is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_booking_detail_button_0".equals(tag)) {
            return new ItemBookingDetailButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_detail_button is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_booking_detail_favorites_0".equals(tag)) {
            return new ItemBookingDetailFavoritesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking_detail_favorites is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_date_my_reservation_0".equals(tag)) {
            return new ItemDateMyReservationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_my_reservation is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_seach_activities_0".equals(tag)) {
            return new ItemSeachActivitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seach_activities is invalid. Received: " + tag);
        }
        // Case 11 is the highest index in layoutIds. An index added there without a case here
        // would leave the switch and end at return null.
        case  11: {
          if ("layout/layout_header_timetable_0".equals(tag)) {
            return new LayoutHeaderTimetableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_timetable is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds, since every case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns before views[0] is read, so it cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. A booking layout id with an untagged first view
      // still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The booking layout whose root carries the tag ("layout/<name>_0"); 0 for any other tag. */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also keeps InnerLayoutIdLookup from being loaded, since its static
    // table is built only when sKeys is first touched.
    if (tag == null) {
      return 0;
    }
    Integer layout = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing, which would otherwise throw NullPointerException for an
    // unknown tag such as "layout/fragment_conversation_0".
    return layout == null ? 0 : layout;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every local BR id.
    return null;
  }

  /**
   * Keeping the tag table in a nested class defers building it until getLayoutId first needs it,
   * under Java's class initialization rules.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key must equal the tag tested in the matching case of getDataBinder, or the two methods
     * would disagree about the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/dialog_fragment_schedule_description_0", R.layout.dialog_fragment_schedule_description);
      sKeys.put("layout/dialog_waiting_list_options_fragment_0", R.layout.dialog_waiting_list_options_fragment);
      sKeys.put("layout/fragment_main_timetable_booking_0", R.layout.fragment_main_timetable_booking);
      sKeys.put("layout/fragment_my_reservations_0", R.layout.fragment_my_reservations);
      sKeys.put("layout/fragment_timetable_booking_0", R.layout.fragment_timetable_booking);
      sKeys.put("layout/item_booking_detail_0", R.layout.item_booking_detail);
      sKeys.put("layout/item_booking_detail_button_0", R.layout.item_booking_detail_button);
      sKeys.put("layout/item_booking_detail_favorites_0", R.layout.item_booking_detail_favorites);
      sKeys.put("layout/item_date_my_reservation_0", R.layout.item_date_my_reservation);
      sKeys.put("layout/item_seach_activities_0", R.layout.item_seach_activities);
      sKeys.put("layout/layout_header_timetable_0", R.layout.layout_header_timetable);
    }
  }
}
