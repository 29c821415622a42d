/*
 * Single click handler whose type, fixed at construction, picks one of eleven behaviours. On a
 * click, target and arg are cast to the classes that behaviour needs, so a mismatched pair throws
 * ClassCastException, and each Intrinsics check throws if a cast value is null. Types 0 to 9 cover
 * dialog secondary actions, inline video playback, cancel-appointment and diet navigation, closing
 * a poll, expanding or collapsing a table, choosing a weight unit, changing the password, the shop
 * "check all" box and product clicks. Any other type selects a sport.
 */
package app.ui.listeners;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.proyecto.sportium.R;
import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.api.healthtest.WeightUnitData;
import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem;
import com.zalnerix.common.entities.api.polls.ResultPollData;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.uimodel.diary.DietTodayData;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import com.zalnerix.settings.ui.DataAccessSettingsFragment;

import viewmodel.DataAccessViewModel;
import dataaccess.UpdatePasswordBlock;

import diary.DietCardViewHolder;

import databinding.DietBinding;

import directions.ActionToNavToExternalActivity;

import app.healthtest.ui.StringSelectionListener;
import healthtest.TestTableViewHolder;
import healthtest.WeightUnitViewHolder;

import home.DiaryActivityViewHolder;

import java.io.Serializable;
import java.util.regex.Pattern;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import polls.PollResultDialog;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentDataAccessSettingsBinding;

import shop.ShopProductViewHolder;
import shop.ShopCategoryFragment;

import sports.SportViewHolder;

import kotlin.Pair;

import ax.CardCollapse;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Both are untyped; the classes they must be depend on type, as each case in onClick casts
     * them.
     */
    public final Object target, arg;

    /**
     * Selects the case in onClick; values outside 0 to 9 fall to the sport-selection default.
     */
    public final int type;


    /**
     * Stores the pair for the case selected by type; nothing is cast or checked until the click.
     */
    public ActionClickListener(int type, Object target, Object arg) {
        this.target = target;
        this.arg = arg;
        this.type = type;
    }


    @Override
    public void onClick(View v) {
        switch (type) {
            // Any type not matched below, such as 10 or -1, forwards the sport to the holder's
            // actions.
            default:
                SportViewHolder sportViewHolder = (SportViewHolder) target;
                Sport sport = (Sport) arg;
                Intrinsics.checkNotNullParameter(sportViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(sport, "$sport");
                sportViewHolder.actions.onSportSelected(sport);
                break;
            case 0:
                ActionDialog dialog = (ActionDialog) target;
                ActionDialogData dialogData = (ActionDialogData) arg;
                int i0 = ActionDialog.initMarker;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(dialogData, "$data");
                // Dismisses before calling the listener, so the dialog is already closing when the
                // secondary action runs; a null listener only dismisses.
                dialog.dismiss();
                ActionDialogListener dialogListener = dialogData.listener;
                if (dialogListener != null) {
                    dialogListener.onSecondaryAction();
                }
                break;
            case 1:
                PlayerExerciseComponent component = (PlayerExerciseComponent) target;
                String url = (String) arg;
                int i = PlayerExerciseComponent.initMarker;
                Intrinsics.checkNotNullParameter(component, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                // Hides the thumbnail and shows the web view in its place, enabling JavaScript
                // before loading the url so the page's scripts can run.
                component.thumbnail.setVisibility(View.GONE);
                WebView webView = component.webView;
                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl(url);
                break;
            case 2:
                DiaryActivityDataItem diaryActivityData = (DiaryActivityDataItem) target;
                DiaryActivityViewHolder diaryViewHolder = (DiaryActivityViewHolder) arg;
                int i2 = DiaryActivityViewHolder.initMarker;
                Intrinsics.checkNotNullParameter(diaryActivityData, "$diaryActivityData");
                Intrinsics.checkNotNullParameter(diaryViewHolder, "this$0");
                // Builds a cancel-appointment booking action from the diary item's v2 ids, title,
                // image and duration, tagged with the SERVICE action id.
                BookingAction bookingAction = new BookingAction(diaryActivityData.getIdV2(), diaryActivityData.getIdActionV2(), null, null, null, diaryActivityData.getTitle(), null,
                        BookingActionType.CANCEL_APPOINTMENT, diaryActivityData.getUrlImage(), null, diaryActivityData.getDuration(), null, null, null, null, DiaryActivityActions.SERVICE.getId());
                ActionToNavToExternalActivity directions = new ActionToNavToExternalActivity(bookingAction);
                NavController navController = diaryViewHolder.navController;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination currentEntry = navController.getCurrentDestination();
                // Navigates only when the current destination defines this action; otherwise the
                // click does nothing, which keeps navigate from being called on a screen where the
                // action is unknown.
                if (currentEntry != null && currentEntry.getAction(R.id.action_to_nav_to_external_activity) != null) {
                    navController.navigate(directions);
                }
                break;
            case 3:
                final DietCardViewHolder dietViewHolder = (DietCardViewHolder) target;
                DietTodayData data = (DietTodayData) arg;
                Intrinsics.checkNotNullParameter(dietViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                DietBinding dietBinding = dietViewHolder.binding;
                // An unset binding throws UninitializedPropertyAccessException; the throw null
                // line after it is never reached.
                if (dietBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = dietBinding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                // The analytics event is logged before the navigation check, so it is recorded
                // even when navigation is skipped.
                FirebaseAnalytics.getInstance(context).logEvent("Evnt_Btn_Nutricion_Ver", null);
                final DietViewData day = new DietViewData(data.getDietDay(), data.getDietPosition(), false, false);
                NavController dietNavController = dietViewHolder.navController;
                Intrinsics.checkNotNullParameter(dietNavController, "<this>");
                final NavDestination dietEntry = dietNavController.getCurrentDestination();
                // As in the diary case, navigation happens only when the current destination has
                // this action, and the Bundle is built only then.
                if (dietEntry != null && dietEntry.getAction(R.id.action_main_diary_to_nav_to_diet) != null) {
                    Bundle bundle = new Bundle();
                    // Picks the Bundle call from the interface the class implements; if
                    // DietViewData were neither Parcelable nor Serializable, the bundle would be
                    // sent without "dietDay".
                    if (Parcelable.class.isAssignableFrom(DietViewData.class)) {
                        bundle.putParcelable("dietDay", day);
                    } else if (Serializable.class.isAssignableFrom(DietViewData.class)) {
                        bundle.putSerializable("dietDay", (Serializable) (Object) day);
                    }
                    dietNavController.navigate(R.id.action_main_diary_to_nav_to_diet, bundle);
                }
                break;
            case 4:
                ResultPollData pollData = (ResultPollData) target;
                PollResultDialog pollDialog = (PollResultDialog) arg;
                int i3 = PollResultDialog.initMarker;
                Intrinsics.checkNotNullParameter(pollData, "$data");
                Intrinsics.checkNotNullParameter(pollDialog, "this$0");
                // Reports the poll id to the close callback first, then dismisses the dialog.
                pollData.getOnClickClose().onClick(pollData.getPollDataItem().getIdPoll());
                pollDialog.dismiss();
                break;
            case 5:
                LinearLayout contentTableView = (LinearLayout) target;
                ImageView arrowDropDown = (ImageView) arg;
                int i5 = TestTableViewHolder.initMarker;
                Intrinsics.checkNotNullParameter(contentTableView, "$contentTableView");
                Intrinsics.checkNotNullParameter(arrowDropDown, "$arrowDropDown");
                // A gone table opens with animations, and any other visibility
                // collapses it.
                if (contentTableView.getVisibility() == View.GONE) {
                    // The open animations are started before the table is made visible, and both
                    // are loaded from resources on every click.
                    arrowDropDown.startAnimation(AnimationUtils.loadAnimation(arrowDropDown.getContext(), R.anim.anim_rotate_right));
                    contentTableView.startAnimation(AnimationUtils.loadAnimation(contentTableView.getContext(), R.anim.anim_translate_open_card));
                    contentTableView.setVisibility(View.VISIBLE);
                } else {
                    // This branch sets no visibility itself; hiding the layout is left to
                    // CardCollapse.collapseLayout.
                    CardCollapse.rotateArrowBack(arrowDropDown);
                    CardCollapse.collapseLayout(contentTableView);
                }
                break;
            case 6:
                StringSelectionListener listener = (StringSelectionListener) target;
                WeightUnitData info = (WeightUnitData) arg;
                int i6 = WeightUnitViewHolder.initMarker;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(info, "$info");
                // Passes only the unit's id string to the listener.
                listener.onStringSelected(info.getId());
                break;
            case 7:
                FragmentDataAccessSettingsBinding dataAccessBinding = (FragmentDataAccessSettingsBinding) target;
                final DataAccessSettingsFragment fragment = (DataAccessSettingsFragment) arg;
                int i7 = DataAccessSettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dataAccessBinding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditText etPassword1 = dataAccessBinding.newPswEditText;
                // String.valueOf turns a null Editable into "null", which has no digit and so
                // fails the pattern.
                String enteredPassword = String.valueOf(etPassword1.getText());
                // The pattern needs at least one digit, at least one ASCII letter and 8 to 15
                // characters in all: "abc12345" passes, while "abcdefgh" and "a1" fail.
                if (Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(enteredPassword).matches()) {
                    EditText etPassword2 = dataAccessBinding.repeatNewPswEditText;
                    // Both fields are checked against the same pattern before they are compared.
                    // If either fails, control falls out of these ifs to the format error below,
                    // which is set on the first field's layout even when only the repeat is
                    // malformed.
                    if (Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(String.valueOf(etPassword2.getText())).matches()) {
                        // Compares the raw texts: equal, well-formed passwords start the update,
                        // and unequal ones mark the repeat field with a mismatch error and stop.
                        if (Intrinsics.areEqual(String.valueOf(etPassword1.getText()), String.valueOf(etPassword2.getText()))) {
                            FragmentDataAccessSettingsBinding fragmentBinding = fragment.binding;
                            if (fragmentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Shows the loading view before launching the update, so it is visible
                            // while UpdatePasswordBlock runs in the view model's scope.
                            fragmentBinding.loadingView.setVisibility(View.VISIBLE);
                            DataAccessViewModel dataAccessViewModel = fragment.getDataAccessViewModel();
                            String currentPassword = String.valueOf(dataAccessBinding.pswEditText.getText());
                            String newPassword = String.valueOf(etPassword1.getText());
                            // Throws NullPointerException if the view model is null.
                            dataAccessViewModel.getClass();
                            // Launches on the view model's scope with the default start, passing
                            // the current password from the old-password field and the new one.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(dataAccessViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePasswordBlock(dataAccessViewModel, currentPassword, newPassword, null));
                            break;
                        } else {
                            String mismatchError = fragment.getString(R.string.txt_passwords_do_not_match);
                            // The mismatch error goes on the repeat field's layout, unlike the
                            // format error.
                            dataAccessBinding.tilRepeatPassword.setError(mismatchError);
                            break;
                        }
                    }
                }
                // Reached when either password fails the pattern.
                String formatError = fragment.getString(R.string.txt_sign_up_password_explain);
                dataAccessBinding.tilPassword.setError(formatError);
                break;
            case 8:
                ShopCategoryFragment categoryFragment = (ShopCategoryFragment) target;
                ShopCategoryItemDto filter = (ShopCategoryItemDto) arg;
                int i8 = ShopCategoryFragment.initMarker;
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                Intrinsics.checkNotNullParameter(filter, "$filter");
                // The box's state after this click decides the direction: checked ticks every
                // category and subcategory box and adds the filter, while unchecked clears them
                // all and removes it.
                if (categoryFragment.binding.checkAll.isChecked()) {
                    // Loops over the maps' values, so every box in both maps is set whatever its
                    // key.
                    for (CheckBox checkBox : categoryFragment.categoryChecks.values()) {
                        checkBox.setChecked(true);
                    }
                    for (CheckBox checkBox : categoryFragment.subcategoryChecks.values()) {
                        checkBox.setChecked(true);
                    }
                    String name = filter.getName();
                    // A null filter name is sent as an empty string in the added pair.
                    if (name == null) {
                        name = "";
                    }
                    categoryFragment.filterListener.onFilterAdded(new Pair<>(filter, name));
                } else {
                    for (CheckBox checkBox : categoryFragment.categoryChecks.values()) {
                        checkBox.setChecked(false);
                    }
                    for (CheckBox checkBox : categoryFragment.subcategoryChecks.values()) {
                        checkBox.setChecked(false);
                    }
                    categoryFragment.filterListener.onFilterRemoved(filter);
                }
                // Runs in both branches, after the listener has been told of the addition or
                // removal.
                categoryFragment.refreshFilter(filter, null, 1);
                break;
            case 9:
                ShopProductViewHolder productViewHolder = (ShopProductViewHolder) target;
                Product product = (Product) arg;
                int i9 = ShopProductViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                // Forwards the product to the holder's listener; ClickActionListener does the same
                // under type 8.
                productViewHolder.getListener().onProductClick(product);
                break;
        }
    }
}
