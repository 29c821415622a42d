/*
 * Turns the fifteen chat-module layouts into generated data binding classes for the androidx data
 * binding library. layoutIds first reduces a layout resource id to a local index from 1 to 15.
 * getDataBinder then compares the root view's tag with "layout/<name>_0" and builds the matching
 * binding, or throws if the two disagree. getLayoutId reverses the mapping from tag to resource id
 * through the lazily built InnerLayoutIdLookup, and collectDependencies returns new instances of
 * ten other modules' mappers. The static tables are filled in class initializers and not changed
 * elsewhere in this class.
 */
package com.zalnerix.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import chatbinding.BottomBarSendMessageConversationBinding;
import chatbinding.FragmentConversationBinding;
import chatbinding.FragmentMyChatBinding;
import chatbinding.FragmentProfessionalForNewChatBinding;
import chatbinding.FragmentScheduledVideoCallBinding;
import chatbinding.FragmentVideoCallBinding;
import chatbinding.FragmentVideoCallGroupBinding;
import chatbinding.HeaderMyChatBinding;
import chatbinding.ItemChooseProfessionalsForNewChatBinding;
import chatbinding.ItemInputMessageBinding;
import chatbinding.ItemOutputMessageBinding;
import chatbinding.ItemProfessionalCategoryBinding;
import chatbinding.LayoutVideoParticipantBinding;
import chatbinding.LayoutVideoViewParticipantBinding;
import chatbinding.ToolbarConversationBinding;

/**
 * Instances carry no fields and every lookup reads the static tables, so the order in which the
 * methods are called does not matter.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to this module's local binding indices
  public static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    // Indices follow the layout names alphabetically and must agree with the case labels in
    // getDataBinder. 0 stays free because SparseIntArray.get returns 0 for absent keys, which the
    // callers read as "not a chat layout".
    layoutIds.put(R.layout.bottom_bar_send_message_conversation, 1);
    layoutIds.put(R.layout.fragment_conversation, 2);
    layoutIds.put(R.layout.fragment_my_chat, 3);
    layoutIds.put(R.layout.fragment_professional_for_new_chat, 4);
    layoutIds.put(R.layout.fragment_scheduled_video_call, 5);
    layoutIds.put(R.layout.fragment_video_call, 6);
    layoutIds.put(R.layout.fragment_video_call_group, 7);
    layoutIds.put(R.layout.header_my_chat, 8);
    layoutIds.put(R.layout.item_choose_professionals_for_new_chat, 9);
    layoutIds.put(R.layout.item_input_message, 10);
    layoutIds.put(R.layout.item_output_message, 11);
    layoutIds.put(R.layout.item_professional_category, 12);
    layoutIds.put(R.layout.layout_video_participant, 13);
    layoutIds.put(R.layout.layout_video_view_participant, 14);
    layoutIds.put(R.layout.toolbar_conversation, 15);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten additions below. This list includes the settings module's
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.api.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.local.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.qr.DataBinderMapperImpl());
    result.add(new com.zalnerix.repository.DataBinderMapperImpl());
    result.add(new com.zalnerix.settings.DataBinderMapperImpl());
    result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids of other modules, such as R.layout.item_booking_detail, miss here and give 0, so
    // control drops to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check comes before the switch, so a chat layout id with an untagged view fails
      // with RuntimeException rather than IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares against one fixed tag string, so a root carrying any other tag, for
      // example one ending in "_1", is rejected rather than bound.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/bottom_bar_send_message_conversation_0".equals(tag)) {
            return new BottomBarSendMessageConversationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_bar_send_message_conversation is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_my_chat_0".equals(tag)) {
            return new FragmentMyChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_chat is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_professional_for_new_chat_0".equals(tag)) {
            return new FragmentProfessionalForNewChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_professional_for_new_chat is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_scheduled_video_call_0".equals(tag)) {
            return new FragmentScheduledVideoCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scheduled_video_call is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_video_call_0".equals(tag)) {
            return new FragmentVideoCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_video_call_group_0".equals(tag)) {
            return new FragmentVideoCallGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_call_group is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/header_my_chat_0".equals(tag)) {
            return new HeaderMyChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_my_chat is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_choose_professionals_for_new_chat_0".equals(tag)) {
            return new ItemChooseProfessionalsForNewChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_professionals_for_new_chat is invalid. Received: " + tag);
        }
        // Worked case: R.layout.item_input_message gives index 10. A root tagged
        // "layout/item_input_message_0" gets an ItemInputMessageBinding, while a root tagged
        // "layout/item_output_message_0" passed with the same layout id throws, naming the tag it
        // received.
        case  10: {
          if ("layout/item_input_message_0".equals(tag)) {
            return new ItemInputMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input_message is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_output_message_0".equals(tag)) {
            return new ItemOutputMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_output_message is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_professional_category_0".equals(tag)) {
            return new ItemProfessionalCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_professional_category is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/layout_video_participant_0".equals(tag)) {
            return new LayoutVideoParticipantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_participant is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/layout_video_view_participant_0".equals(tag)) {
            return new LayoutVideoViewParticipantBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_view_participant is invalid. Received: " + tag);
        }
        // 15 is the top index in layoutIds, and every index from 1 to 15 has a case that returns
        // or throws, so the switch never falls out for a chat layout.
        case  15: {
          if ("layout/toolbar_conversation_0".equals(tag)) {
            return new ToolbarConversationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_conversation is invalid. Received: " + tag);
        }
      }
    }
    // Null here means only that the layout id is not a chat layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before indexing, so an empty array cannot throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag, and the other views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whatever the layout id, a call that passes the tag check ends here with null.
    return null;
  }

  /** The chat layout whose root carries the tag ("layout/<name>_0"); 0 for any other tag. */
  @Override
  public int getLayoutId(String tag) {
    // The early null return avoids loading InnerLayoutIdLookup, whose table is built only on the
    // first read of sKeys.
    if (tag == null) {
      return 0;
    }
    Integer layout = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw NullPointerException, so unknown tags such as
    // "layout/item_booking_detail_0" become 0 instead.
    return layout == null ? 0 : layout;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Always null, since this mapper maps no local BR id to a name.
    return null;
  }

  /**
   * As a nested class, its static initializer runs on first use rather than when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 15 matches the tags below. Each key must equal the string compared
     * in the matching case of getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Entries go in a different order than in layoutIds, which has no effect because HashMap
      // lookups do not depend on insertion order.
      sKeys.put("layout/item_input_message_0", R.layout.item_input_message);
      sKeys.put("layout/bottom_bar_send_message_conversation_0", R.layout.bottom_bar_send_message_conversation);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_my_chat_0", R.layout.fragment_my_chat);
      sKeys.put("layout/fragment_professional_for_new_chat_0", R.layout.fragment_professional_for_new_chat);
      sKeys.put("layout/fragment_scheduled_video_call_0", R.layout.fragment_scheduled_video_call);
      sKeys.put("layout/fragment_video_call_0", R.layout.fragment_video_call);
      sKeys.put("layout/fragment_video_call_group_0", R.layout.fragment_video_call_group);
      sKeys.put("layout/header_my_chat_0", R.layout.header_my_chat);
      sKeys.put("layout/item_choose_professionals_for_new_chat_0", R.layout.item_choose_professionals_for_new_chat);
      sKeys.put("layout/item_output_message_0", R.layout.item_output_message);
      sKeys.put("layout/item_professional_category_0", R.layout.item_professional_category);
      sKeys.put("layout/layout_video_participant_0", R.layout.layout_video_participant);
      sKeys.put("layout/layout_video_view_participant_0", R.layout.layout_video_view_participant);
      sKeys.put("layout/toolbar_conversation_0", R.layout.toolbar_conversation);
    }
  }
}
