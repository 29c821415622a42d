/*
 * Handles many kinds of click with one listener: an integer kind fixed at construction picks the
 * behaviour, and two untyped payloads hold the objects that behaviour needs, with their types set
 * by the kind. Kinds 0, 1, 2 and 4 close a dialog, running an optional callback before or after
 * the dismissal. Kind 3 navigates from a home fragment to a workout screen and logs an analytics
 * event. Kinds 5 and 6 expand or collapse a card with arrow and slide animations, and any other
 * kind passes a string to a day fragment's selection callback. Each onClick reads only the three
 * final fields, so clicks share no state.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.proyecto.sportium.R;
import com.zalnerix.common.entities.api.polls.ResultPollData;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination;

import ax.CardCollapse;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import ik.HomeFragment;
import lk.TrainingBinding;
import qk.PollDialogFragment;
import sr.DayFragment;
import tk.WorkoutItems;
import app.healthtest.ui.CooperTestItemViewHolder;
import app.healthtest.ui.TableTestConstants;
import vl.RockportTestItemBinding;

public final class ContentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 6 have their own cases, and every other value
     * falls through to the day-selection default.
     */
    public final int kind;
    /**
     * Payload whose runtime type depends on kind, for example a WorkoutDialogFragment for kind 0
     * but ResultData for kind 1. A payload of the wrong type is not caught here; it fails with
     * ClassCastException only when the view is clicked.
     */
    public final Object first;
    /**
     * Second payload, also typed by kind. Kinds 1 and 4 put the dialog here, while kinds 0 and 2
     * put it in first.
     */
    public final Object second;

    public ContentClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 5 sets this. It is declared outside the switch, so every other branch leaves
        // it false.
        boolean hidden = false;
        switch (this.kind) {
            case 0:
                // Kind 0 dismisses the workout dialog directly and runs no callback.
                DialogFragment workoutDialog = (WorkoutDialogFragment) this.first;
                DialogDataHolder dialogDataHolder = (DialogDataHolder) this.second;
                int workoutRequestCode = WorkoutDialogFragment.REQUEST_CODE;
                workoutDialog.dismiss();
                return;
            case 1:
                ResultData resultData = (ResultData) this.first;
                DialogFragment resultDialog = (ResultDialogFragment) this.second;
                int resultRequestCode = ResultDialogFragment.REQUEST_CODE;
                // The optional close listener runs before dismiss is called on the dialog.
                ResultDialogFragment.CloseListener listener2 = resultData.getListener2();
                if (listener2 != null) {
                    listener2.onClose();
                }
                resultDialog.dismiss();
                return;
            case 2:
                DialogFragment diaryDialog = (DiaryDialogFragment) this.first;
                ResultDialogData resultDialogData = (ResultDialogData) this.second;
                int diaryRequestCode = DiaryDialogFragment.REQUEST_CODE;
                // The order is reversed here: dismiss is called on the dialog first, then the dismiss
                // listener runs if one is set.
                diaryDialog.dismiss();
                DialogDismissListener dialogDismissListener = resultDialogData.dismissListener;
                if (dialogDismissListener != null) {
                    dialogDismissListener.onDismiss();
                    return;
                }
                return;
            case 3:
                HomeFragment homeFragment = (HomeFragment) this.first;
                WorkoutItems.WorkoutItem workoutItem = (WorkoutItems.WorkoutItem) this.second;
                // The item must be an AssignedWorkoutItem. Any other WorkoutItem subtype throws
                // ClassCastException here, before navigation or logging happens.
                String workoutId = ((WorkoutItems.WorkoutItem.AssignedWorkoutItem) workoutItem).workout.getId();
                int destination = WorkoutDestination.WORKOUT_ASSIGNED.getId();
                NavController navController = homeFragment.navController;
                // When there is no current destination, or the action is missing from it,
                // navigation is skipped. The analytics event below is still logged.
                NavDestination currentBackStackEntry = navController.getCurrentDestination();
                // Only navigate when the action is reachable from the current destination
                if (currentBackStackEntry != null) {
                    if (currentBackStackEntry.getAction(R.id.action_main_diary_to_nav_to_see_workout) != null) {
                        // The target screen gets the workout id and the WORKOUT_ASSIGNED
                        // destination id, with finalizeAvailable and isActiveEvent set to true and
                        // reassignActiveTraining set to false.
                        Bundle bundle = new Bundle();
                        bundle.putString("workoutId", workoutId);
                        bundle.putInt("destination", destination);
                        bundle.putBoolean("finalizeAvailable", true);
                        bundle.putBoolean("isActiveEvent", true);
                        bundle.putBoolean("reassignActiveTraining", false);
                        navController.navigate(R.id.action_main_diary_to_nav_to_see_workout, bundle);
                    }
                }
                // The context for analytics comes from the fragment's binding root view. The event
                // is logged on every kind 3 click, whether or not navigation took place.
                TrainingBinding binding = homeFragment.binding;
                Context context = binding.getRoot().getContext();
                FirebaseAnalytics.getInstance(context).logEvent("Evnt_Btn_HomeScreen_EmpezarYa", null);
                return;
            case 4:
                ResultPollData resultPollData = (ResultPollData) this.first;
                DialogFragment pollDialogFragment = (PollDialogFragment) this.second;
                int pollRequestCode = PollDialogFragment.REQUEST_CODE;
                // The skip callback is called without a null check, so every ResultPollData
                // reaching this branch must carry one. It gets the poll id before dismiss runs on the
                // dialog.
                resultPollData.getOnClickSkipPoll().onClickSkipPoll(resultPollData.getPollDataItem().getIdPoll());
                pollDialogFragment.dismiss();
                return;
            case 5:
                // For kind 5, first is the card body and second is the view holder whose binding
                // supplies the arrow image.
                LinearLayout linearLayout = (LinearLayout) this.first;
                CooperTestItemViewHolder cooperTestItemViewHolder = (CooperTestItemViewHolder) this.second;
                int viewType = CooperTestItemViewHolder.typeHeader;
                // Only a fully gone layout counts as hidden, so an INVISIBLE
                // layout takes the collapse path.
                if (linearLayout.getVisibility() == View.GONE) {
                    hidden = true;
                }
                RockportTestItemBinding itemBinding = cooperTestItemViewHolder.getBinding();
                // To expand, the arrow and the card start their animations, then the card is set
                // to VISIBLE.
                if (hidden) {
                    View arrowView = (ImageView) itemBinding.ivTableTestInfoArrow;
                    Context arrowContext = arrowView.getContext();
                    arrowView.startAnimation(AnimationUtils.loadAnimation(arrowContext, R.anim.anim_rotate_right));
                    Context layoutContext = linearLayout.getContext();
                    linearLayout.startAnimation(AnimationUtils.loadAnimation(layoutContext, R.anim.anim_translate_open_card));
                    linearLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // The collapse is handed to the CardCollapse helpers: the arrow rotates back, then
                // the layout collapses. This branch does not set the visibility itself.
                ImageView arrowImage = (ImageView) itemBinding.ivTableTestInfoArrow;
                CardCollapse.rotateArrowBack(arrowImage);
                CardCollapse.collapseLayout(linearLayout);
                return;
            case 6:
                // Kind 6 toggles the card the same way as kind 5, but the arrow arrives directly
                // as the second payload instead of through a binding. A GONE table expands and any
                // other visibility collapses.
                LinearLayout contentTableView = (LinearLayout) this.first;
                ImageView arrowDropDown = (ImageView) this.second;
                int tableTag = TableTestConstants.TABLE_TAG;
                boolean tableHidden = contentTableView.getVisibility() == View.GONE;
                if (tableHidden) {
                    arrowDropDown.startAnimation(AnimationUtils.loadAnimation(arrowDropDown.getContext(), R.anim.anim_rotate_right));
                    contentTableView.startAnimation(AnimationUtils.loadAnimation(contentTableView.getContext(), R.anim.anim_translate_open_card));
                    // The open animations start first and the visibility changes afterwards, so
                    // the card shows up animated in the same click, as in kind 5.
                    contentTableView.setVisibility(View.VISIBLE);
                    return;
                }
                CardCollapse.rotateArrowBack(arrowDropDown);
                CardCollapse.collapseLayout(contentTableView);
                return;
            default:
                // Every kind outside 0 to 6, for example 7 or -1, lands here. The string is handed
                // unchanged to the fragment's onDaySelected callback.
                DayFragment dayFragment = (DayFragment) this.first;
                String dayString = (String) this.second;
                int dayRequestCode = DayFragment.REQUEST_CODE;
                dayFragment.onDaySelected.invoke(dayString);
                return;
        }
    }
}
