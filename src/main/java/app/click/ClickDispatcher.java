/*
 * A single click listener that serves many unrelated screens. The constructor stores an integer
 * case and one target object, and onClick switches on the case, casts the target to the type that
 * case expects and calls into it. Most cases close or leave a screen, run a callback or toggle an
 * expandable section. Case 8 checks a typed height and moves the sign-up flow on, and case 16
 * gathers the chosen shop categories for a listener. Each instance holds only its two final
 * fields, so every view needs its own instance built with a matching case and target.
 */
package app.click;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import booking.BookingViewHolder;
import com.proyecto.sportium.R;
import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment;
import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoriesDtoKt;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import app.healthtest.HealthTestActivity;
import com.zalnerix.login.fragment.StepsDateBirthdayFragment;
import com.zalnerix.login.fragment.StepsHeightFragment;
import com.zalnerix.profile.ui.fragments.AppFitFragment;
import com.zalnerix.questionnaires.ui.fragments.SelectQuestionnairesFragment;
import com.zalnerix.settings.ui.DataAccessSettingsFragment;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;
import com.zalnerix.settings.ui.TermsOfUseSettingsFragment;
import com.zalnerix.training.calendar.fragment.TypeRegisterSportActivityFragment;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseDetailFragment;

import common.RegisterLimits;
import common.ShopSortOrder;
import kotlin.Unit;
import dataitems.DataHolder;
import actions.ActionsHolder;
import exerciseactions.ActionsRunner;
import exerciseholders.ExerciseItemViewHolder;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.series.edit.EditParameterItem;
import loginbinding.FragmentStepsHeightBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import settingsnav.SettingsNavFragment;
import shopbinding.ShopCategoryBinding;
import shopdialogs.ShopCategoryPickerFragment;
import shopdialogs.SortDialogFragment;
import shopholders.ShopCategoryViewHolder;
import shopholders.ShopFilterState;
import shopholders.ShopSortViewHolder;
import centerlist.CenterSelectionListener;
import solverel.SolveRelFragment;
import signupnav.RegisterTermsAction;
import trainingbinding.TypeRegisterSportBinding;
import view.holders.PlaceholderViewHolder;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import viewanim.ViewAnimations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 22 each have their own case, and every other value,
     * negatives included, falls to the default branch, which expects an ActionsRunner.
     */
    public final int caseId;
    /**
     * The object the chosen branch works on. Its runtime type must match the type that case casts
     * to, or the click throws ClassCastException, and a null target fails the not-null check at
     * the start of each case.
     */
    public final Object target;

    /**
     * Stores the pair as given, with no checks, so a mismatch between case and target only shows
     * when the view is clicked.
     */
    public ClickDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is only used by case 21. Every other case works from the target alone.
        Object target = this.target;
        switch (this.caseId) {
            case 0: {
                Fragment videoCallGroupFragment = (VideoCallGroupFragment) target;
                // Casting null succeeds, so this not-null check, placed after the cast, is what
                // rejects a null target.
                Intrinsics.checkNotNullParameter(videoCallGroupFragment, "this$0");
                Activity activity = videoCallGroupFragment.getActivity();
                // getActivity returns null once the fragment is detached, so a late click finishes
                // nothing.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 1: {
                PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) target;
                Intrinsics.checkNotNullParameter(placeholderViewHolder, "this$0");
                throw null;
            }
            case 2: {
                SettingsNavFragment settingsNavFragment = (SettingsNavFragment) target;
                Intrinsics.checkNotNullParameter(settingsNavFragment, "this$0");
                // Navigates with no arguments through the controller stored on the fragment.
                settingsNavFragment.navController.navigate(R.id.nav_to_settings, null);
                return;
            }
            case 3: {
                DataHolder dataHolder = (DataHolder) target;
                Intrinsics.checkNotNullParameter(dataHolder, "$data");
                // Forwards the click to the data item's listener and changes no state here.
                dataHolder.listener.onSelected();
                return;
            }
            case 4: {
                HealthTestActivity healthTestActivity = (HealthTestActivity) target;
                Intrinsics.checkNotNullParameter(healthTestActivity, "this$0");
                healthTestActivity.finishTest();
                return;
            }
            case 5: {
                RecyclerView.ViewHolder holder = (BookingViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                View itemView = holder.itemView;
                LinearLayout content = (LinearLayout) itemView.findViewById(R.id.ly_booking_detail_content);
                // The content's current visibility is the only state. Visible means collapse it
                // and turn the arrow closed, and anything else, gone or invisible, means expand it
                // and turn the arrow open.
                if (content.getVisibility() == View.VISIBLE) {
                    ViewAnimations.collapse(content, null);
                    View arrow = itemView.findViewById(R.id.iv_booking_detail_arrow);
                    // The arrow is looked up in each branch and checked for null before the cast,
                    // so a layout without that id fails here rather than inside the animation.
                    Intrinsics.checkNotNullExpressionValue(arrow, "holder.itemView.findView\u2026.iv_booking_detail_arrow)");
                    ViewAnimations.rotateArrowClose((ImageView) arrow);
                } else {
                    ViewAnimations.expand(content);
                    View arrow = itemView.findViewById(R.id.iv_booking_detail_arrow);
                    Intrinsics.checkNotNullExpressionValue(arrow, "holder.itemView.findView\u2026.iv_booking_detail_arrow)");
                    ViewAnimations.rotateArrowOpen((ImageView) arrow, null);
                }
                return;
            }
            case 6: {
                SolveRelFragment solveRelFragment = (SolveRelFragment) target;
                Intrinsics.checkNotNullParameter(solveRelFragment, "this$0");
                CentersToRegisterItem selectedCenter = solveRelFragment.getSelectedCenter();
                // With no center selected the click is ignored and the dialog stays open. With
                // one, the listener, if set, is told before dismiss runs.
                if (selectedCenter != null) {
                    CenterSelectionListener listener = solveRelFragment.getListener();
                    if (listener != null) {
                        listener.onCenterSelected(selectedCenter);
                    }
                    solveRelFragment.dismiss();
                }
                return;
            }
            case 7: {
                Fragment stepsDateBirthdayFragment = (StepsDateBirthdayFragment) target;
                Intrinsics.checkNotNullParameter(stepsDateBirthdayFragment, "this$0");
                ComponentActivity activity = stepsDateBirthdayFragment.getActivity();
                // Same back handling as cases 10 to 13 and 20: skipped when the fragment has no
                // activity.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 8: {
                StepsHeightFragment stepsHeightFragment = (StepsHeightFragment) target;
                Intrinsics.checkNotNullParameter(stepsHeightFragment, "this$0");
                // Parsing and navigation sit in one try, so a NumberFormatException from an empty
                // or malformed field in either unit ends in the same invalid-height error instead
                // of a crash.
                try {
                    double d;
                    // The unit comes from the center info in the fragment's arguments, not from
                    // which fields the user filled in.
                    if (stepsHeightFragment.getArgs().centerToken.isImperialMetric()) {
                        // Feet and inches are converted to centimetres
                        Object[] parts = new Object[2];
                        FragmentStepsHeightBinding heightStepBinding = stepsHeightFragment.binding;
                        // The binding is a late-initialised property, so reading it when it is
                        // unset throws through this check rather than yielding null.
                        if (heightStepBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Commas become dots, so "5,5" reads as 5.5, minus signs are removed, so
                        // "-5" reads as 5, and surrounding spaces are trimmed.
                        parts[0] = StringsKt.trim((CharSequence) String.valueOf(heightStepBinding.etHeightFeet.getText()).replace(",", ".").replace("-", "")).toString();
                        FragmentStepsHeightBinding heightStepBinding2 = stepsHeightFragment.binding;
                        if (heightStepBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        parts[1] = StringsKt.trim((CharSequence) String.valueOf(heightStepBinding2.etHeightInches.getText()).replace(",", ".").replace("-", "")).toString();
                        // An empty feet field makes parseDouble throw NumberFormatException; an
                        // empty inches field counts as 0 inches.
                        String inches = (String) parts[1];
                        // Feet plus inches / 12 gives feet, divided by feet per centimetre and
                        // rounded up. For example, 5 ft and 6 in is 5.5 ft, and
                        // 5.5 / 0.0328084 ≈ 167.64, which becomes 168.
                        d = Math.ceil((Double.parseDouble((String) parts[0]) + (inches.isEmpty() ? 0 : Double.parseDouble(inches)) / 12) / 0.03280839895013123d);
                    } else {
                        FragmentStepsHeightBinding heightStepBinding = stepsHeightFragment.binding;
                        if (heightStepBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Same comma and minus handling as the imperial fields, so "175,5" becomes
                        // 175.5. An empty field throws NumberFormatException and lands in the
                        // catch.
                        d = Double.parseDouble(String.valueOf(heightStepBinding.etHeightCm.getText()).replace(",", ".").replace("-", ""));
                    }
                    // The cast truncates toward zero, so 175.9 cm becomes 175. The imperial value
                    // was already rounded up before this point, so 167.64 arrives as 168.
                    int height = (int) d;
                    IntRange heightRange = RegisterLimits.HEIGHT_RANGE;
                    // Both ends of HEIGHT_RANGE are inclusive. A height equal to its first or last
                    // value passes, while one below the first or above the last shows the error
                    // and stays on this step.
                    if (height > heightRange.getLast() || heightRange.getFirst() > height) {
                        stepsHeightFragment.showInvalidHeightError();
                    } else {
                        FragmentStepsHeightBinding heightStepBinding3 = stepsHeightFragment.binding;
                        if (heightStepBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // All three error fields are cleared whichever unit was used, so an error
                        // left on a field of the other unit does not remain.
                        heightStepBinding3.heightFeetLayout.setError(null);
                        FragmentStepsHeightBinding heightStepBinding4 = stepsHeightFragment.binding;
                        if (heightStepBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        heightStepBinding4.heightInchesLayout.setError(null);
                        FragmentStepsHeightBinding heightStepBinding5 = stepsHeightFragment.binding;
                        if (heightStepBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        heightStepBinding5.heightCmLayout.setError(null);
                        NavController navController = stepsHeightFragment.navController;
                        // The controller is checked before the arguments are touched, so an unset
                        // controller throws before registerData is changed.
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        RegisterData registerData = stepsHeightFragment.getArgs().registerData;
                        // The height is written into the registerData taken from the arguments,
                        // and that same object goes into the navigation action, so the next step
                        // receives it.
                        registerData.setHeight(height);
                        CenterRegisterInfo centerRegisterInfo = stepsHeightFragment.getArgs().centerToken;
                        Intrinsics.checkNotNullParameter(centerRegisterInfo, "centerToken");
                        RegisterTermsAction registerTermsAction = new RegisterTermsAction(registerData, centerRegisterInfo);
                        NavDestination currentDestination = navController.getCurrentDestination();
                        // NavController.navigate throws for an action the current destination does
                        // not define. This check makes a click after the flow has already moved on
                        // do nothing, and with no current destination nothing happens either.
                        if (currentDestination != null && currentDestination.getAction(R.id.action_steps_height_to_sign_up_terms_conditions) != null) {
                            navController.navigate(registerTermsAction);
                        }
                    }
                } catch (NumberFormatException e) {
                    stepsHeightFragment.showInvalidHeightError();
                }
                return;
            }
            case 9: {
                AppFitFragment appFitFragment = (AppFitFragment) target;
                Intrinsics.checkNotNullParameter(appFitFragment, "this$0");
                Function0<Unit> onClose = appFitFragment.onClose;
                // A null callback makes the click a no-op.
                if (onClose != null) {
                    onClose.invoke();
                }
                return;
            }
            case 10: {
                Fragment selectQuestionnairesFragment = (SelectQuestionnairesFragment) target;
                Intrinsics.checkNotNullParameter(selectQuestionnairesFragment, "this$0");
                ComponentActivity activity = selectQuestionnairesFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 11: {
                Fragment dataAccessSettingsFragment = (DataAccessSettingsFragment) target;
                Intrinsics.checkNotNullParameter(dataAccessSettingsFragment, "this$0");
                ComponentActivity activity = dataAccessSettingsFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 12: {
                Fragment deleteAccountSettingsFragment = (DeleteAccountSettingsFragment) target;
                Intrinsics.checkNotNullParameter(deleteAccountSettingsFragment, "this$0");
                ComponentActivity activity = deleteAccountSettingsFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 13: {
                Fragment termsOfUseSettingsFragment = (TermsOfUseSettingsFragment) target;
                Intrinsics.checkNotNullParameter(termsOfUseSettingsFragment, "this$0");
                ComponentActivity activity = termsOfUseSettingsFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 14: {
                ShopCategoryViewHolder shopCategoryViewHolder = (ShopCategoryViewHolder) target;
                Intrinsics.checkNotNullParameter(shopCategoryViewHolder, "this$0");
                ShopCategoryBinding binding = shopCategoryViewHolder.binding;
                int visibility = binding.contentSubfilterShopCategory.getVisibility();
                AppCompatImageView arrow = binding.ivItemIntakeArrow;
                LinearLayout content = binding.contentSubfilterShopCategory;
                // Only GONE counts as closed: the open-card animation plays, the content is shown
                // and the arrow rotates. VISIBLE and INVISIBLE both take the hide branch.
                if (visibility == View.GONE) {
                    Intrinsics.checkNotNullExpressionValue(content, "binding.contentSubfilterShopCategory");
                    // The animation is started first, then the view is made visible. Both happen
                    // in the same click, so the animation runs on the newly shown content.
                    content.startAnimation(AnimationUtils.loadAnimation(content.getContext(), R.anim.anim_translate_open_card));
                    content.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNullExpressionValue(arrow, "binding.ivItemIntakeArrow");
                    arrow.startAnimation(AnimationUtils.loadAnimation(arrow.getContext(), R.anim.anim_rotate_right));
                } else {
                    Intrinsics.checkNotNullExpressionValue(content, "binding.contentSubfilterShopCategory");
                    ViewAnimations.hide(content);
                    Intrinsics.checkNotNullExpressionValue(arrow, "binding.ivItemIntakeArrow");
                    ViewAnimations.rotateArrowClose(arrow);
                }
                return;
            }
            case 15: {
                ShopSortViewHolder shopSortViewHolder = (ShopSortViewHolder) target;
                Intrinsics.checkNotNullParameter(shopSortViewHolder, "this$0");
                ShopFilterState filterState = shopSortViewHolder.filterState;
                ShopSortOrder sortOrder = filterState.sortOrder;
                SortDialogFragment.SortListener sortListener = shopSortViewHolder.sortListener;
                // The control toggles. With an order active, the click clears it, restores the
                // default label and passes null to the listener without opening a dialog. With
                // none, it opens the dialog.
                if (sortOrder != null) {
                    filterState.sortOrder = null;
                    shopSortViewHolder.binding.tvSortFor.setText(shopSortViewHolder.itemView.getContext().getString(R.string.txt_sort_for));
                    sortListener.onSortSelected(null);
                } else {
                    // Inside this branch sortOrder is always null, so the dialog always starts on
                    // PRICE_ASCENDING.
                    ShopSortOrder initialOrder = sortOrder == null ? ShopSortOrder.PRICE_ASCENDING : sortOrder;
                    Intrinsics.checkNotNullParameter(sortListener, "listener");
                    SortDialogFragment sortDialogFragment = new SortDialogFragment();
                    sortDialogFragment.listener = sortListener;
                    sortDialogFragment.selectedOrder = initialOrder;
                    // The tag names the dialog inside the holder's fragment manager.
                    sortDialogFragment.show(shopSortViewHolder.fragmentManager, "Shop_SORT_FOR_DIALOG");
                }
                return;
            }
            case 16: {
                ShopCategoryPickerFragment pickerFragment = (ShopCategoryPickerFragment) target;
                Intrinsics.checkNotNullParameter(pickerFragment, "this$0");
                // Keeps insertion order. Putting an id that is already present replaces its name
                // but keeps the first position.
                LinkedHashMap<Integer, String> categories = new LinkedHashMap<>();
                Iterator iterator = pickerFragment.selectedCategories.entrySet().iterator();
                ArrayList selectedNames;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // The names list is read on every pass, including the last, so it is set when
                    // the loop breaks.
                    selectedNames = pickerFragment.selectedNames;
                    if (!hasNext) {
                        break;
                    }
                    Map.Entry entry = (Map.Entry) iterator.next();
                    ShopCategoryItemDto category = (ShopCategoryItemDto) entry.getKey();
                    String label = (String) entry.getValue();
                    Integer id = category.getId();
                    String name = category.getName();
                    if (name == null) {
                        // A category with no name is stored as an empty string rather than null.
                        name = "";
                    }
                    categories.put(id, name);
                    // Labels come from the map values, not from the category names. Each gets a
                    // middle-dot prefix and is appended to the fragment's existing list.
                    selectedNames.add("\u00b7 " + label);
                    // The same map is passed on, so whatever getChildren adds to it ends up in the
                    // result handed to the listener.
                    ShopCategoriesDtoKt.getChildren(category, categories);
                }
                ShopCategoryPickerFragment.CategoriesListener listener = pickerFragment.listener;
                // With an empty selection the listener receives an empty map and the names list
                // unchanged. Dismiss runs whether or not a listener is set.
                if (listener != null) {
                    listener.onCategoriesSelected(categories, selectedNames);
                }
                pickerFragment.dismiss();
                return;
            }
            case 17: {
                SortDialogFragment sortDialogFragment = (SortDialogFragment) target;
                Intrinsics.checkNotNullParameter(sortDialogFragment, "this$0");
                // This case stands for one fixed order, ALPHABETICAL_INVERSE. Applying it is left
                // to the dialog's selectOrder.
                sortDialogFragment.selectOrder(ShopSortOrder.ALPHABETICAL_INVERSE);
                return;
            }
            case 18: {
                TypeRegisterSportActivityFragment typeFragment = (TypeRegisterSportActivityFragment) target;
                Intrinsics.checkNotNullParameter(typeFragment, "this$0");
                // Zero marks the sport option. It is set before the buttons are updated, so the
                // continue check below reads the new value.
                typeFragment.selectedType = 0;
                TypeRegisterSportBinding binding = typeFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The two options are kept mutually exclusive by hand: sport checked, other
                // unchecked.
                binding.optionSport.radioButton.setChecked(true);
                TypeRegisterSportBinding binding2 = typeFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.optionOther.radioButton.setChecked(false);
                TypeRegisterSportBinding binding3 = typeFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // selectedType was just set to 0, so this test is always true here and the
                // continue button is always enabled.
                binding3.btnContinue.setEnabled(typeFragment.selectedType != -1);
                return;
            }
            case 19: {
                EditParameterItem exerciseDetailHost = (EditParameterItem) target;
                Intrinsics.checkNotNullParameter(exerciseDetailHost, "this$0");
                ActionsHolder actions = exerciseDetailHost.getListener();
                // A null listener makes the click a no-op.
                if (actions != null) {
                    actions.onDetailClick();
                }
                return;
            }
            case 20: {
                Fragment exerciseDetailFragment = (AddOrReplaceExerciseDetailFragment) target;
                Intrinsics.checkNotNullParameter(exerciseDetailFragment, "this$0");
                ComponentActivity activity = exerciseDetailFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 21: {
                ActionsHolder actions = (ActionsHolder) target;
                Intrinsics.checkNotNullParameter(actions, "$actions");
                // The only case that passes the clicked view along.
                actions.onActionClick(view);
                return;
            }
            case 22: {
                ExerciseItemViewHolder exerciseItemViewHolder = (ExerciseItemViewHolder) target;
                Intrinsics.checkNotNullParameter(exerciseItemViewHolder, "this$0");
                // Forwards the item click to the holder's listener without changing any state.
                exerciseItemViewHolder.listener.onItemClick();
                return;
            }
            default: {
                // Catch-all for any caseId not matched above.
                ActionsRunner actions = (ActionsRunner) target;
                Intrinsics.checkNotNullParameter(actions, "$actions");
                actions.onEditClick();
                return;
            }
        }
    }
}
