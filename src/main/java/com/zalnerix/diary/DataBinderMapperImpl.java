/*
 * Turns this module's four layouts into their generated binding classes for the androidx data
 * binding runtime. getDataBinder maps the layout resource id to a local id through
 * INTERNAL_LAYOUT_ID_LOOKUP and then requires the root view's tag to equal "layout/<name>_0"
 * before building the binding, while getLayoutId goes the other way, from tag to resource id,
 * through InnerLayoutIdLookup. Both tables are filled once in static initializers and only read
 * afterwards. collectDependencies lists the mappers of 24 other packages plus the base adapters
 * library, and convertBrIdToString keeps no names at all.
 */
package com.zalnerix.diary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import diarybinding.DialogLayoutPollFaceBlockBinding;
import diarybinding.DialogLayoutPollFaceBlockWithDetailsBinding;
import diarybinding.FooterCustomPollBinding;
import diarybinding.ItemPollRadioButtonBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids begin at 1 since SparseIntArray.get returns 0 for a missing key; 0 therefore means
   * the layout is not one of these four, and no constant may use it.
   */
  private static final int LAYOUT_DIALOGLAYOUTPOLLFACEBLOCK = 1;

  private static final int LAYOUT_DIALOGLAYOUTPOLLFACEBLOCKWITHDETAILS = 2;

  private static final int LAYOUT_FOOTERCUSTOMPOLL = 3;

  private static final int LAYOUT_ITEMPOLLRADIOBUTTON = 4;

  // Maps layout resource ids to this module's local layout ids.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_poll_face_block, LAYOUT_DIALOGLAYOUTPOLLFACEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_poll_face_block_with_details, LAYOUT_DIALOGLAYOUTPOLLFACEBLOCKWITHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_custom_poll, LAYOUT_FOOTERCUSTOMPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_radio_button, LAYOUT_ITEMPOLLRADIOBUTTON);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list is rebuilt with new instances on each call and includes the commonfunctions mapper;
    // 25 is exactly the number of entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.api.DataBinderMapperImpl());
    result.add(new com.zalnerix.booking.DataBinderMapperImpl());
    result.add(new com.zalnerix.chat.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.diet.DataBinderMapperImpl());
    result.add(new com.zalnerix.facerecognition.DataBinderMapperImpl());
    result.add(new com.zalnerix.health.DataBinderMapperImpl());
    result.add(new com.zalnerix.icebreaker.DataBinderMapperImpl());
    result.add(new com.zalnerix.inductionassistant.DataBinderMapperImpl());
    result.add(new com.zalnerix.local.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.notifications.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.questionnaires.DataBinderMapperImpl());
    result.add(new com.zalnerix.repository.DataBinderMapperImpl());
    result.add(new com.zalnerix.rewards.DataBinderMapperImpl());
    result.add(new com.zalnerix.services.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    result.add(new com.zalnerix.shop.DataBinderMapperImpl());
    result.add(new com.zalnerix.training.DataBinderMapperImpl());
    result.add(new com.zalnerix.virtualclasses.DataBinderMapperImpl());
    result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
    result.add(new com.zalnerix.workout.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view, e.g. R.layout.footer_custom_poll looks up to 3 and a
   * root tagged "layout/footer_custom_poll_0" yields a FooterCustomPollBinding; tagged with
   * anything else, even another layout's valid tag, it throws IllegalArgumentException naming the
   * received tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Resource ids of other modules look up to 0, skip the tag check and end in null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched against any expected tag string, so it fails with
      // RuntimeException before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_DIALOGLAYOUTPOLLFACEBLOCK: {
          if("layout/dialog_layout_poll_face_block_0".equals(tag)) {
            return new DialogLayoutPollFaceBlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_poll_face_block is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTPOLLFACEBLOCKWITHDETAILS: {
          if("layout/dialog_layout_poll_face_block_with_details_0".equals(tag)) {
            return new DialogLayoutPollFaceBlockWithDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_poll_face_block_with_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERCUSTOMPOLL: {
          if("layout/footer_custom_poll_0".equals(tag)) {
            return new FooterCustomPollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_custom_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOLLRADIOBUTTON: {
          if("layout/item_poll_radio_button_0".equals(tag)) {
            return new ItemPollRadioButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poll_radio_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The early return stops views[0] from throwing on an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for null; whatever the layout, a call that
    // doesn't throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The diary layout whose root carries the tag ("layout/<name>_0"); 0 for any other tag. */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layout = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer, which is mapped to 0 before unboxing could throw
    // NullPointerException.
    return layout == null ? 0 : layout;
  }

  /**
   * Returns null for every id, as no binding id names are kept here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Keys must match the tag strings in getDataBinder character for character; a layout added there
   * without an entry here would still get 0 from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_layout_poll_face_block_0", R.layout.dialog_layout_poll_face_block);
      sKeys.put("layout/dialog_layout_poll_face_block_with_details_0", R.layout.dialog_layout_poll_face_block_with_details);
      sKeys.put("layout/footer_custom_poll_0", R.layout.footer_custom_poll);
      sKeys.put("layout/item_poll_radio_button_0", R.layout.item_poll_radio_button);
    }
  }
}
