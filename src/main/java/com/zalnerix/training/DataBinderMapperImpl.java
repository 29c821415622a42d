/*
 * Turns a layout id plus an inflated root view into the binding object for one of 31 training
 * layouts, and turns a root tag back into its layout id. The static layoutIds table converts a
 * layout id into a local index from 1 to 31. getDataBinder switches on that index, checks the
 * view's tag against the expected "layout/<name>_0" string and constructs the matching binding.
 * InnerLayoutIdLookup holds the same 31 tags in the reverse direction for getLayoutId.
 * collectDependencies lists the mappers of nine other packages, and the lookups here return null
 * or 0 for ids and tags they do not know.
 */
package com.zalnerix.training;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ui.AddElementBinding;
import app.databinding.ui.CalendarBinding;
import app.databinding.ui.ContentWorkoutDetailsFooterBindingImpl;
import app.databinding.ui.ContentWorkoutDetailsHeaderBindingImpl;
import app.databinding.ui.DialogPercentLoadPickerBinding;
import app.databinding.ui.ExerciseFilterBinding;
import app.databinding.ui.FragmentAddOrReplaceExerciseBinding;
import app.databinding.ui.FragmentAddOrReplaceExerciseDetailBinding;
import app.databinding.ui.FragmentAddOrReplaceSportActivityBinding;
import app.databinding.ui.FragmentHistoricalSessionsBinding;
import app.databinding.ui.FragmentRegisterSportActivityInCalendarBinding;
import app.databinding.ui.FragmentSelfTrainingBinding;
import app.databinding.ui.FragmentSelfTrainingContentListBinding;
import app.databinding.ui.FragmentSelfTrainingDeprecatedBinding;
import app.databinding.ui.FragmentWorkoutBindingImpl;
import app.databinding.ui.FragmentWorkoutDetailsBinding;
import app.databinding.ui.ItemAddOrReplaceActivityBinding;
import app.databinding.ui.ItemAddOrReplaceElementBinding;
import app.databinding.ui.ItemEditParametersBinding;
import app.databinding.ui.ItemOptionButtonOnlyTextCustomBinding;
import app.databinding.ui.ItemOptionButtonWithTextCustomBinding;
import app.databinding.ui.ItemSportOrActivityBinding;
import app.databinding.ui.ItemUnitTrainingExerciseBinding;
import app.databinding.ui.ItemviewCalendarBinding;
import app.databinding.ui.ItemviewContentSessionHistoryBinding;
import app.databinding.ui.ItemviewContentWorkoutsCalendarBinding;
import app.databinding.ui.SelectorBinding;
import app.databinding.ui.SerieItemBinding;
import app.databinding.ui.SnackbarTrainingProgressBinding;
import app.databinding.ui.TrainingSessionsBinding;
import app.databinding.ui.WorkoutsBinding;

/**
 * Each layout must be kept consistent in three places: a layoutIds entry, a switch case in
 * getDataBinder with the same index, and an InnerLayoutIdLookup key. If one of them is left out,
 * getDataBinder returns null or getLayoutId returns 0 for that layout, even though the other
 * places know it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal indices used by getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(31);
    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats 0 as not one of its layouts. A layout mapped to 0 could therefore
        // never be bound. The 31 entries match the capacity of 31 passed to the constructor.
        layoutIds.put(R.layout.content_add_new_element_custom, 1);
        layoutIds.put(R.layout.content_add_or_replace_exercise_header, 2);
        layoutIds.put(R.layout.content_workout_details_footer, 3);
        layoutIds.put(R.layout.content_workout_details_header, 4);
        layoutIds.put(R.layout.dialog_percent_load_picker, 5);
        layoutIds.put(R.layout.fragment_add_or_replace_exercise, 6);
        layoutIds.put(R.layout.fragment_add_or_replace_exercise_detail, 7);
        layoutIds.put(R.layout.fragment_add_or_replace_sport_activity, 8);
        layoutIds.put(R.layout.fragment_historical_sessions, 9);
        layoutIds.put(R.layout.fragment_register_sport_activity_in_calendar, 10);
        layoutIds.put(R.layout.fragment_self_training, 11);
        layoutIds.put(R.layout.fragment_self_training_content_list, 12);
        layoutIds.put(R.layout.fragment_self_training_deprecated, 13);
        layoutIds.put(R.layout.fragment_sessions_training, 14);
        layoutIds.put(R.layout.fragment_tab_calendar, 15);
        layoutIds.put(R.layout.fragment_type_register_sport_activity, 16);
        layoutIds.put(R.layout.fragment_workout, 17);
        layoutIds.put(R.layout.fragment_workout_details, 18);
        layoutIds.put(R.layout.item_add_or_replace_activity, 19);
        layoutIds.put(R.layout.item_add_or_replace_element, 20);
        layoutIds.put(R.layout.item_edit_parameters, 21);
        layoutIds.put(R.layout.item_option_button_only_text_custom, 22);
        layoutIds.put(R.layout.item_option_button_with_text_custom, 23);
        layoutIds.put(R.layout.item_sport_or_activity, 24);
        layoutIds.put(R.layout.item_unit_training_exercise, 25);
        layoutIds.put(R.layout.itemview_calendar, 26);
        layoutIds.put(R.layout.itemview_content_session_history, 27);
        layoutIds.put(R.layout.itemview_content_workouts_calendar, 28);
        layoutIds.put(R.layout.itemview_edit_serie, 29);
        layoutIds.put(R.layout.layout_calendar, 30);
        // Index 31 is the highest; a new layout would take 32 and needs a matching case 32 in
        // getDataBinder.
        layoutIds.put(R.layout.snackbar_training_progress, 31);
    }

    /**
     * Builds a fresh list on each call holding one new mapper instance for each of nine other
     * packages, a count that matches the initial capacity given to the ArrayList.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        // The first entry comes from the androidx data-binding base adapters library; the other
        // eight come from this program's own packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.api.DataBinderMapperImpl());
        result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.local.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        result.add(new com.zalnerix.repository.DataBinderMapperImpl());
        result.add(new com.zalnerix.workout.DataBinderMapperImpl());
        return result;
    }

    /**
     * Takes a root view and the id of the layout it was inflated from. Returns null when the id is
     * not in layoutIds, throws when the id is known but the tag is missing or wrong, and otherwise
     * returns a new binding built from the component and the view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Converts the layout id into the local index; any id not put in the static block comes
        // back as 0. Example: the id of content_workout_details_footer yields 3, while an id not
        // listed yields 0 and falls through to the final return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so the view of an unknown layout is never
            // required to carry a tag in this method.
            final Object tag = view.getTag();
            // A null tag on a known layout is an error rather than a reason to return null, so the
            // caller gets an exception instead of a missing binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on a string literal, so the tag must be a String with exactly
            // that text. A tag of another type, or one with a suffix other than _0, fails the
            // comparison. The tag then goes to BinderMessages.withValue for the message of the
            // IllegalArgumentException.
            switch(localizedLayoutId) {
                // Binding class names do not always follow the layout name.
                // content_add_new_element_custom is bound by AddElementBinding, and case 2 binds
                // content_add_or_replace_exercise_header with ExerciseFilterBinding. Take the
                // class from the case, not from the layout name.
                case  1: {
                    if ("layout/content_add_new_element_custom_0".equals(tag)) {
                        return new AddElementBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for content_add_new_element_custom is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/content_add_or_replace_exercise_header_0".equals(tag)) {
                        return new ExerciseFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for content_add_or_replace_exercise_header is invalid. Received: ", tag));
                }
                // Trace for index 3: layoutIds maps content_workout_details_footer to 3, case 3
                // accepts only "layout/content_workout_details_footer_0", and a matching root
                // yields a ContentWorkoutDetailsFooterBindingImpl.
                case  3: {
                    if ("layout/content_workout_details_footer_0".equals(tag)) {
                        return new ContentWorkoutDetailsFooterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for content_workout_details_footer is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/content_workout_details_header_0".equals(tag)) {
                        return new ContentWorkoutDetailsHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for content_workout_details_header is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/dialog_percent_load_picker_0".equals(tag)) {
                        return new DialogPercentLoadPickerBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for dialog_percent_load_picker is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/fragment_add_or_replace_exercise_0".equals(tag)) {
                        return new FragmentAddOrReplaceExerciseBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_add_or_replace_exercise is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/fragment_add_or_replace_exercise_detail_0".equals(tag)) {
                        return new FragmentAddOrReplaceExerciseDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_add_or_replace_exercise_detail is invalid. Received: ", tag));
                }
                case  8: {
                    if ("layout/fragment_add_or_replace_sport_activity_0".equals(tag)) {
                        return new FragmentAddOrReplaceSportActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_add_or_replace_sport_activity is invalid. Received: ", tag));
                }
                case  9: {
                    if ("layout/fragment_historical_sessions_0".equals(tag)) {
                        return new FragmentHistoricalSessionsBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_historical_sessions is invalid. Received: ", tag));
                }
                case  10: {
                    if ("layout/fragment_register_sport_activity_in_calendar_0".equals(tag)) {
                        return new FragmentRegisterSportActivityInCalendarBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_register_sport_activity_in_calendar is invalid. Received: ", tag));
                }
                case  11: {
                    if ("layout/fragment_self_training_0".equals(tag)) {
                        return new FragmentSelfTrainingBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_self_training is invalid. Received: ", tag));
                }
                case  12: {
                    if ("layout/fragment_self_training_content_list_0".equals(tag)) {
                        return new FragmentSelfTrainingContentListBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_self_training_content_list is invalid. Received: ", tag));
                }
                case  13: {
                    if ("layout/fragment_self_training_deprecated_0".equals(tag)) {
                        return new FragmentSelfTrainingDeprecatedBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_self_training_deprecated is invalid. Received: ", tag));
                }
                // fragment_sessions_training is bound by TrainingSessionsBinding. The next two
                // cases bind fragment_tab_calendar with WorkoutsBinding and
                // fragment_type_register_sport_activity with SelectorBinding.
                case  14: {
                    if ("layout/fragment_sessions_training_0".equals(tag)) {
                        return new TrainingSessionsBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_sessions_training is invalid. Received: ", tag));
                }
                case  15: {
                    if ("layout/fragment_tab_calendar_0".equals(tag)) {
                        return new WorkoutsBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_tab_calendar is invalid. Received: ", tag));
                }
                case  16: {
                    if ("layout/fragment_type_register_sport_activity_0".equals(tag)) {
                        return new SelectorBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_type_register_sport_activity is invalid. Received: ", tag));
                }
                case  17: {
                    if ("layout/fragment_workout_0".equals(tag)) {
                        return new FragmentWorkoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_workout is invalid. Received: ", tag));
                }
                case  18: {
                    if ("layout/fragment_workout_details_0".equals(tag)) {
                        return new FragmentWorkoutDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_workout_details is invalid. Received: ", tag));
                }
                case  19: {
                    if ("layout/item_add_or_replace_activity_0".equals(tag)) {
                        return new ItemAddOrReplaceActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for item_add_or_replace_activity is invalid. Received: ", tag));
                }
                case  20: {
                    if ("layout/item_add_or_replace_element_0".equals(tag)) {
                        return new ItemAddOrReplaceElementBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for item_add_or_replace_element is invalid. Received: ", tag));
                }
                case  21: {
                    if ("layout/item_edit_parameters_0".equals(tag)) {
                        return new ItemEditParametersBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for item_edit_parameters is invalid. Received: ", tag));
                }
                case  22: {
                    if ("layout/item_option_button_only_text_custom_0".equals(tag)) {
                        return new ItemOptionButtonOnlyTextCustomBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for item_option_button_only_text_custom is invalid. Received: ", tag));
                }
                case  23: {
                    if ("layout/item_option_button_with_text_custom_0".equals(tag)) {
                        return new ItemOptionButtonWithTextCustomBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for item_option_button_with_text_custom is invalid. Received: ", tag));
                }
                case  24: {
                    if ("layout/item_sport_or_activity_0".equals(tag)) {
                        return new ItemSportOrActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for item_sport_or_activity is invalid. Received: ", tag));
                }
                case  25: {
                    if ("layout/item_unit_training_exercise_0".equals(tag)) {
                        return new ItemUnitTrainingExerciseBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for item_unit_training_exercise is invalid. Received: ", tag));
                }
                case  26: {
                    if ("layout/itemview_calendar_0".equals(tag)) {
                        return new ItemviewCalendarBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for itemview_calendar is invalid. Received: ", tag));
                }
                case  27: {
                    if ("layout/itemview_content_session_history_0".equals(tag)) {
                        return new ItemviewContentSessionHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for itemview_content_session_history is invalid. Received: ", tag));
                }
                case  28: {
                    if ("layout/itemview_content_workouts_calendar_0".equals(tag)) {
                        return new ItemviewContentWorkoutsCalendarBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for itemview_content_workouts_calendar is invalid. Received: ", tag));
                }
                // itemview_edit_serie is bound by SerieItemBinding, and case 30 binds
                // layout_calendar with CalendarBinding.
                case  29: {
                    if ("layout/itemview_edit_serie_0".equals(tag)) {
                        return new SerieItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for itemview_edit_serie is invalid. Received: ", tag));
                }
                case  30: {
                    if ("layout/layout_calendar_0".equals(tag)) {
                        return new CalendarBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for layout_calendar is invalid. Received: ", tag));
                }
                // This index must stay equal to the value stored for snackbar_training_progress in
                // layoutIds. A mismatch would send that layout to another case's tag check or to
                // the null return.
                case  31: {
                    if ("layout/snackbar_training_progress_0".equals(tag)) {
                        return new SnackbarTrainingProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for snackbar_training_progress is invalid. Received: ", tag));
                }
            }
        }
        // Reached for unknown layout ids, which give index 0, and for any index that has no case
        // in the switch.
        return null;
    }

    /**
     * Variant for layouts inflated with several root views; an empty array returns null before the
     * layout id is looked at.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        // Same lookup as the single-view variant: 0 means the id is not one of the 31 layouts
        // listed here, and the views are not touched.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // No layout here binds multiple root views; only the tag is validated.
            final Object tag = views[0].getTag();
            // Only the first view's tag is checked, and a null tag there throws, as in the
            // single-view method.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this method returns null for each of the 31
        // layouts as well as for unknown ones.
        return null;
    }

    /** The training layout whose root carries the tag ("layout/<name>_0"); 0 for any other tag. */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the lookup, so such a call does not trigger loading of
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first access here runs InnerLayoutIdLookup's static initializer. The map is
        // therefore filled once, on the first call with a non-null tag, and only read afterwards.
        Integer layout = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check must come before unboxing, because unboxing a missing value would throw
        // NullPointerException. Example: "layout/fragment_workout_0" gives the fragment_workout
        // layout id, while "layout/fragment_workout_1" gives 0.
        return layout == null ? 0 : layout;
    }

    /**
     * Returns null for every id passed in; this mapper supplies no names for binding ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The localId argument is ignored, so negative or unknown ids behave the same as known
        // ones.
        return null;
    }

    /**
     * Nested holder class, so the string map is built only when getLayoutId first needs it, not
     * when DataBinderMapperImpl is loaded and layoutIds is filled.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings that the switch in getDataBinder compares against, and
         * values are the layout ids used as keys of layoutIds. For any listed layout, looking up
         * its tag here and passing the result to layoutIds gives that layout's case index.
         * Changing a tag string here without changing the matching case makes getLayoutId and
         * getDataBinder disagree.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

        static {
            // Entries follow the same order by layout name as layoutIds, so the two lists can be
            // compared line by line to find a layout missing from one of them.
            sKeys.put("layout/content_add_new_element_custom_0", R.layout.content_add_new_element_custom);
            sKeys.put("layout/content_add_or_replace_exercise_header_0", R.layout.content_add_or_replace_exercise_header);
            sKeys.put("layout/content_workout_details_footer_0", R.layout.content_workout_details_footer);
            sKeys.put("layout/content_workout_details_header_0", R.layout.content_workout_details_header);
            sKeys.put("layout/dialog_percent_load_picker_0", R.layout.dialog_percent_load_picker);
            sKeys.put("layout/fragment_add_or_replace_exercise_0", R.layout.fragment_add_or_replace_exercise);
            sKeys.put("layout/fragment_add_or_replace_exercise_detail_0", R.layout.fragment_add_or_replace_exercise_detail);
            sKeys.put("layout/fragment_add_or_replace_sport_activity_0", R.layout.fragment_add_or_replace_sport_activity);
            sKeys.put("layout/fragment_historical_sessions_0", R.layout.fragment_historical_sessions);
            sKeys.put("layout/fragment_register_sport_activity_in_calendar_0", R.layout.fragment_register_sport_activity_in_calendar);
            sKeys.put("layout/fragment_self_training_0", R.layout.fragment_self_training);
            sKeys.put("layout/fragment_self_training_content_list_0", R.layout.fragment_self_training_content_list);
            sKeys.put("layout/fragment_self_training_deprecated_0", R.layout.fragment_self_training_deprecated);
            sKeys.put("layout/fragment_sessions_training_0", R.layout.fragment_sessions_training);
            sKeys.put("layout/fragment_tab_calendar_0", R.layout.fragment_tab_calendar);
            sKeys.put("layout/fragment_type_register_sport_activity_0", R.layout.fragment_type_register_sport_activity);
            sKeys.put("layout/fragment_workout_0", R.layout.fragment_workout);
            sKeys.put("layout/fragment_workout_details_0", R.layout.fragment_workout_details);
            sKeys.put("layout/item_add_or_replace_activity_0", R.layout.item_add_or_replace_activity);
            sKeys.put("layout/item_add_or_replace_element_0", R.layout.item_add_or_replace_element);
            sKeys.put("layout/item_edit_parameters_0", R.layout.item_edit_parameters);
            sKeys.put("layout/item_option_button_only_text_custom_0", R.layout.item_option_button_only_text_custom);
            sKeys.put("layout/item_option_button_with_text_custom_0", R.layout.item_option_button_with_text_custom);
            sKeys.put("layout/item_sport_or_activity_0", R.layout.item_sport_or_activity);
            sKeys.put("layout/item_unit_training_exercise_0", R.layout.item_unit_training_exercise);
            sKeys.put("layout/itemview_calendar_0", R.layout.itemview_calendar);
            sKeys.put("layout/itemview_content_session_history_0", R.layout.itemview_content_session_history);
            sKeys.put("layout/itemview_content_workouts_calendar_0", R.layout.itemview_content_workouts_calendar);
            sKeys.put("layout/itemview_edit_serie_0", R.layout.itemview_edit_serie);
            sKeys.put("layout/layout_calendar_0", R.layout.layout_calendar);
            // This final entry brings the map to 31 keys, the same count as layoutIds and as the
            // switch cases.
            sKeys.put("layout/snackbar_training_progress_0", R.layout.snackbar_training_progress);
        }
    }
}
