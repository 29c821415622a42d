/*
 * Resolves Android data-binding objects for sixteen layouts. A layout resource id is turned into a
 * small local number, the inflated view's tag is checked against the expected "layout/<name>_0"
 * string, and the matching binding class is constructed. layoutIds maps resource ids to local
 * numbers for the dispatch in getDataBinder, while InnerLayoutIdLookup maps tag strings back to
 * resource ids for getLayoutId. Both tables are filled in static initializers, so they are
 * complete before any method reads them. Unknown layout ids give null rather than an error, while
 * a known id with a missing or mismatched tag throws.
 */
package com.zaltalin.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityWebviewBinding;
import databinding.ComponentSelectorButtonCustomBinding;
import databinding.DialogLayoutConfirmationBinding;
import databinding.DialogLayoutConfirmationSingleButtonBinding;
import databinding.DialogLoadingLayoutBinding;
import databinding.DialogLoadingMessageLayoutBinding;
import databinding.DialogModalLayoutTryAgainBinding;
import databinding.DialogSimpleLayoutConfirmationBinding;
import databinding.DialogTimeDurationPickerBinding;
import databinding.FeeAndCreditsDialogWithThreeButtonBinding;
import databinding.FeeAndCreditsDialogWithTwoButtonBinding;
import databinding.FragmentInfoBinding;
import databinding.FragmentPermissionsDialogBinding;
import databinding.ItemCheckSelectorBinding;
import databinding.ItemOptionButtonWithTextBinding;
import databinding.SingleSelectorItemBinding;

/**
 * The methods answer only for the sixteen layouts listed in the tables. Anything else falls
 * through to null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps R.layout resource ids to the case numbers 1 to 16 used by the switch in getDataBinder.
     * It is public and mutable, so an entry added here without a matching case matches no case and
     * makes getDataBinder return null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(16);

    static {
        // Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
        // stay free to mean "not one of these layouts".
        layoutIds.put(R.layout.activity_webview, 1);
        layoutIds.put(R.layout.component_selector_button_custom, 2);
        layoutIds.put(R.layout.dialog_layout_confirmation, 3);
        layoutIds.put(R.layout.dialog_layout_confirmation_single_button, 4);
        layoutIds.put(R.layout.dialog_loading_layout, 5);
        layoutIds.put(R.layout.dialog_loading_message_layout, 6);
        layoutIds.put(R.layout.dialog_modal_layout_try_again, 7);
        layoutIds.put(R.layout.dialog_simple_layout_confirmation, 8);
        layoutIds.put(R.layout.dialog_time_duration_picker, 9);
        layoutIds.put(R.layout.fee_and_credits_dialog_with_three_button, 10);
        layoutIds.put(R.layout.fee_and_credits_dialog_with_two_button, 11);
        layoutIds.put(R.layout.fragment_info, 12);
        layoutIds.put(R.layout.fragment_permissions_dialog, 13);
        layoutIds.put(R.layout.item_check_selector, 14);
        layoutIds.put(R.layout.item_option_button_with_text, 15);
        layoutIds.put(R.layout.single_selector_item, 16);
    }

    /**
     * Returns a new one-element list on each call, holding a fresh instance of the androidx
     * base-adapters mapper; nothing is cached here.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks up the local number for layoutId, then requires the view's tag to match that layout's
     * expected tag before building the binding. For example, R.layout.fragment_info maps to 12,
     * and a view tagged "layout/fragment_info_0" produces a FragmentInfoBinding; the same view
     * tagged "layout/fragment_info_1" throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Resource ids not in the table come back as 0 here.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only known layouts are checked at all; for an unknown id the view and its tag are never
        // read and the method ends with null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with a null tag is an error rather than a miss, thrown as a plain
            // RuntimeException before any tag comparison.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the string literal, so a tag of any object type is
            // accepted as input; a non-String tag simply fails the match and reaches the throw.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBinding(bindingComponent, view);
                    }
                    // The message includes the received tag, so a mismatched layout can be spotted
                    // from the exception alone.
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/component_selector_button_custom_0".equals(tag)) {
                        return new ComponentSelectorButtonCustomBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for component_selector_button_custom is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/dialog_layout_confirmation_0".equals(tag)) {
                        return new DialogLayoutConfirmationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_layout_confirmation is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/dialog_layout_confirmation_single_button_0".equals(tag)) {
                        return new DialogLayoutConfirmationSingleButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_layout_confirmation_single_button is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/dialog_loading_layout_0".equals(tag)) {
                        return new DialogLoadingLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading_layout is invalid. Received: " + tag);
                }
                case  6: {
                    if ("layout/dialog_loading_message_layout_0".equals(tag)) {
                        return new DialogLoadingMessageLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading_message_layout is invalid. Received: " + tag);
                }
                case  7: {
                    if ("layout/dialog_modal_layout_try_again_0".equals(tag)) {
                        return new DialogModalLayoutTryAgainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_modal_layout_try_again is invalid. Received: " + tag);
                }
                case  8: {
                    if ("layout/dialog_simple_layout_confirmation_0".equals(tag)) {
                        return new DialogSimpleLayoutConfirmationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_simple_layout_confirmation is invalid. Received: " + tag);
                }
                case  9: {
                    if ("layout/dialog_time_duration_picker_0".equals(tag)) {
                        return new DialogTimeDurationPickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_time_duration_picker is invalid. Received: " + tag);
                }
                case  10: {
                    if ("layout/fee_and_credits_dialog_with_three_button_0".equals(tag)) {
                        return new FeeAndCreditsDialogWithThreeButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fee_and_credits_dialog_with_three_button is invalid. Received: " + tag);
                }
                case  11: {
                    if ("layout/fee_and_credits_dialog_with_two_button_0".equals(tag)) {
                        return new FeeAndCreditsDialogWithTwoButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fee_and_credits_dialog_with_two_button is invalid. Received: " + tag);
                }
                case  12: {
                    if ("layout/fragment_info_0".equals(tag)) {
                        return new FragmentInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
                }
                case  13: {
                    if ("layout/fragment_permissions_dialog_0".equals(tag)) {
                        return new FragmentPermissionsDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_permissions_dialog is invalid. Received: " + tag);
                }
                case  14: {
                    if ("layout/item_check_selector_0".equals(tag)) {
                        return new ItemCheckSelectorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_check_selector is invalid. Received: " + tag);
                }
                case  15: {
                    if ("layout/item_option_button_with_text_0".equals(tag)) {
                        return new ItemOptionButtonWithTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_option_button_with_text is invalid. Received: " + tag);
                }
                // Last case; a local number outside 1 to 16 matches no case and leaves the switch
                // without returning.
                case  16: {
                    if ("layout/single_selector_item_0".equals(tag)) {
                        return new SingleSelectorItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for single_selector_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached for layout ids missing from layoutIds, and also for any local number that has no
        // case in the switch.
        return null;
    }

    /**
     * Overload for an array of root views. It returns null when the array is empty, and for a
     * known layout it reads the tag of only the first view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked before the lookup so views[0] below cannot go out of bounds; a null array would
        // still fail on .length.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the tags of later views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns "_all" for id 0; any other id is absent from the SparseArray, so get yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
    }

    /**
     * Inverse of the tag strings used in getDataBinder. For example, "layout/fragment_info_0"
     * gives R.layout.fragment_info, which getDataBinder then maps to case 12.
     */
    @Override
    public int getLayoutId(String tag) {
      // A null tag returns 0 without touching the map; 0 is also the answer for an unknown tag.
      if (tag == null) {
        return 0;
      }
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      // Unboxing a null Integer would throw NullPointerException, hence the explicit null check
      // before returning.
      return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Nested holder, so the property-name table is built when the holder class is first used, on
     * the first convertBrIdToString call, not when the outer class loads.
     */
    private static class InnerBrLookup {
      static final SparseArray<String> sKeys = new SparseArray<String>(1);

      static {
        // Only one entry exists, so the initial capacity of 1 is exact.
        sKeys.put(0, "_all");
      }
    }

    /**
     * Also loaded on first use, on the first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
      /**
       * Keyed by the exact tag string. The "_0" suffix is part of the key, so a tag with any other
       * suffix is not found and yields 0.
       */
      static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

      static {
        // Each key must equal the literal compared in the matching getDataBinder case, or
        // getLayoutId and getDataBinder would disagree about the same view.
        sKeys.put("layout/activity_webview_0", com.proyecto.sportium.R.layout.activity_webview);
        sKeys.put("layout/component_selector_button_custom_0", com.proyecto.sportium.R.layout.component_selector_button_custom);
        sKeys.put("layout/dialog_layout_confirmation_0", com.proyecto.sportium.R.layout.dialog_layout_confirmation);
        sKeys.put("layout/dialog_layout_confirmation_single_button_0", com.proyecto.sportium.R.layout.dialog_layout_confirmation_single_button);
        sKeys.put("layout/dialog_loading_layout_0", com.proyecto.sportium.R.layout.dialog_loading_layout);
        sKeys.put("layout/dialog_loading_message_layout_0", com.proyecto.sportium.R.layout.dialog_loading_message_layout);
        sKeys.put("layout/dialog_modal_layout_try_again_0", com.proyecto.sportium.R.layout.dialog_modal_layout_try_again);
        sKeys.put("layout/dialog_simple_layout_confirmation_0", com.proyecto.sportium.R.layout.dialog_simple_layout_confirmation);
        sKeys.put("layout/dialog_time_duration_picker_0", com.proyecto.sportium.R.layout.dialog_time_duration_picker);
        sKeys.put("layout/fee_and_credits_dialog_with_three_button_0", com.proyecto.sportium.R.layout.fee_and_credits_dialog_with_three_button);
        sKeys.put("layout/fee_and_credits_dialog_with_two_button_0", com.proyecto.sportium.R.layout.fee_and_credits_dialog_with_two_button);
        sKeys.put("layout/fragment_info_0", com.proyecto.sportium.R.layout.fragment_info);
        sKeys.put("layout/fragment_permissions_dialog_0", com.proyecto.sportium.R.layout.fragment_permissions_dialog);
        sKeys.put("layout/item_check_selector_0", com.proyecto.sportium.R.layout.item_check_selector);
        sKeys.put("layout/item_option_button_with_text_0", com.proyecto.sportium.R.layout.item_option_button_with_text);
        // Last of sixteen entries, one for each key in layoutIds, using the same resource ids.
        sKeys.put("layout/single_selector_item_0", com.proyecto.sportium.R.layout.single_selector_item);
      }
    }
}
