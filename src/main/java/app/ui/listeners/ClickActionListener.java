/*
 * Second click handler built like ActionClickListener: the type given at construction selects one
 * of eleven behaviours. On a click, target and arg are cast to what that case expects, so a
 * mismatched pair fails with ClassCastException. The cases cover dialog primary actions, info
 * dialogs, induction-task booking navigation, expanding or collapsing a table and adding a series.
 * Others pass on a selected list item, download, booking, language or product. Any type outside 0
 * to 9 is an exercise click.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import booking.BookingViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.proyecto.sportium.R;
import com.zalnerix.common.entities.api.LanguageDataSettings;
import com.zalnerix.common.entities.api.healthtest.DownloadTestDataItem;
import com.zalnerix.common.entities.api.home.DiaryActivityActions;
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.BraroVia;
import com.zalnerix.common.entities.api.training.series.BraroViaData;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;

import directions.ActionToBookingDetailFragment;

import model.header.ExerciseViewHolder;

import app.healthtest.ui.DownloadItemViewHolder;
import app.healthtest.ui.DownloadSelectionListener;
import healthtest.ResultTableViewHolder;

import home.DiaryActivityViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import language.LanguageListener;
import language.LanguageViewHolder;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import selection.ItemClickListener;
import selection.ItemViewHolder;

import exercisedetails.AddSerieViewHolder;

import shop.ShopProductViewHolder;

import timetable.BookingListener;

import actions.ExerciseActions;
import training.SerieActions;

import ax.CardCollapse;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Untyped; the classes they must be depend on type.
     */
    public final Object target, arg;
    public final int type;


    /**
     * Holds the pair until a click; no cast or null check happens here.
     */
    public ClickActionListener(int type, Object target, Object arg) {
        this.target = target;
        this.arg = arg;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            // The two listener classes share several behaviours under different numbers, so a
            // behaviour's type here may differ from its type in ActionClickListener.
            case 0:
                ActionDialog dialog = (ActionDialog) target;
                ActionDialogData data = (ActionDialogData) arg;

                int i = ActionDialog.initMarker;
                // Each Intrinsics check throws if the cast value is null, before any side effect.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // Dismisses first and then runs the primary action, matching the secondary-action
                // case of ActionClickListener; a null listener only dismisses.
                dialog.dismiss();
                ActionDialogListener dialogListener = data.listener;
                if (dialogListener != null) {
                    dialogListener.onPrimaryAction();
                }
                break;
            case 1:
                InfoDialog infoDialog = (InfoDialog) target;
                InfoDataModel infoData = (InfoDataModel) arg;
                int i2 = InfoDialog.initMarker;
                Intrinsics.checkNotNullParameter(infoDialog, "this$0");
                Intrinsics.checkNotNullParameter(infoData, "$infoData");
                // Same order for the info dialog: dismiss, then invoke the optional callback.
                infoDialog.dismiss();
                Function0<Unit> infoListener = infoData.getListener();
                if (infoListener != null) {
                    // The callback is a Kotlin Function0, so invoke returns Unit and nothing is
                    // done with it.
                    infoListener.invoke();
                }
                break;
            case 2:
                // For this case target is the diary item and arg is its view holder; passing them
                // swapped fails the cast.
                DiaryActivityDataItem diaryActivityData = (DiaryActivityDataItem) target;
                DiaryActivityViewHolder diaryViewHolder = (DiaryActivityViewHolder) arg;
                int i3 = DiaryActivityViewHolder.initMarker;
                Intrinsics.checkNotNullParameter(diaryActivityData, "$diaryActivityData");
                Intrinsics.checkNotNullParameter(diaryViewHolder, "this$0");
                // Unlike the service booking in ActionClickListener, this action carries the
                // item's plain id and action as Integers, plus the INDUCTION_TASK id, with no v2
                // ids or image.
                BookingAction bookingAction = new BookingAction(null, null, Integer.valueOf(diaryActivityData.getId()), null,
                        Integer.valueOf(diaryActivityData.getAction()), diaryActivityData.getTitle(), null,
                        BookingActionType.CANCEL_APPOINTMENT, null, null, diaryActivityData.getDuration(), null, null, null, null,
                        DiaryActivityActions.INDUCTION_TASK.getId());
                // Wraps the booking action in config data with a false flag and no third value
                // before building the directions.
                InductionAssistantConfigData inductionAssistantConfigData = new InductionAssistantConfigData(false, bookingAction, null);
                ActionToBookingDetailFragment directions = new ActionToBookingDetailFragment(inductionAssistantConfigData);
                NavController navController = diaryViewHolder.navController;
                // The Intrinsics check throws if the holder's navController is null.
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination currentEntry = navController.getCurrentDestination();
                // Navigates only if the current destination knows this action, so a click from
                // anywhere else is ignored.
                if (currentEntry != null && currentEntry.getAction(R.id.action_to_booking_detail_fragment) != null) {
                    navController.navigate(directions);
                }
                break;
            case 3:
                ItemClickListener listener = (ItemClickListener) target;
                ItemViewHolder itemViewHolder = (ItemViewHolder) arg;
                int i4 = ItemViewHolder.initMarker;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
                // The layout position: the pre-layout one while a layout pass runs, else the
                // holder's position.
                int position = itemViewHolder.getLayoutPosition();
                // Only the position reaches the listener, not the item.
                listener.onItemClick(position);
                break;
            case 4:
                DownloadSelectionListener downloadListener = (DownloadSelectionListener) target;
                DownloadTestDataItem itemFile = (DownloadTestDataItem) arg;
                int i5 = DownloadItemViewHolder.typeHeader;
                Intrinsics.checkNotNullParameter(downloadListener, "$listener");
                Intrinsics.checkNotNullParameter(itemFile, "$downloadResource");
                // Passes only the url of the item's file to the listener.
                downloadListener.onDownloadSelected(itemFile.getFile().getUrl());
                break;
            case 5:
                LinearLayout contentTableView = (LinearLayout) target;
                ImageView arrowDropDown = (ImageView) arg;
                int i6 = ResultTableViewHolder.initMarker;
                Intrinsics.checkNotNullParameter(contentTableView, "$contentTableView");
                Intrinsics.checkNotNullParameter(arrowDropDown, "$arrowDropDown");
                // A gone table starts the arrow and open-card animations and
                // becomes visible. Any other visibility, including INVISIBLE, collapses it.
                if (contentTableView.getVisibility() == View.GONE) {
                    // The open animations start before the table is made visible.
                    arrowDropDown.startAnimation(AnimationUtils.loadAnimation(arrowDropDown.getContext(), R.anim.anim_rotate_right));
                    contentTableView.startAnimation(AnimationUtils.loadAnimation(contentTableView.getContext(), R.anim.anim_translate_open_card));
                    contentTableView.setVisibility(View.VISIBLE);
                } else {
                    // This branch sets no visibility itself; hiding is left to
                    // CardCollapse.collapseLayout.
                    CardCollapse.rotateArrowBack(arrowDropDown);
                    CardCollapse.collapseLayout(contentTableView);
                }
                break;
            case 6:
                BookingListener bookingListener = (BookingListener) target;
                BookingData details = (BookingData) arg;
                int i7 = BookingViewHolder.initMarker;
                Intrinsics.checkNotNullParameter(bookingListener, "$listener");
                Intrinsics.checkNotNullParameter(details, "$details");
                // Hands the whole booking data to the listener.
                bookingListener.onBookingSelected(details);
                break;
            case 7:
                LanguageListener languageListener = (LanguageListener) target;
                LanguageDataSettings language = (LanguageDataSettings) arg;
                int i8 = LanguageViewHolder.initMarker;
                Intrinsics.checkNotNullParameter(languageListener, "$listener");
                Intrinsics.checkNotNullParameter(language, "$language");
                // Only the language code is forwarded.
                languageListener.onLanguageSelected(language.getCodeLanguage());
                break;
            case 8:
                ShopProductViewHolder productViewHolder = (ShopProductViewHolder) target;
                Product product = (Product) arg;
                int i9 = ShopProductViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(productViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                // Same behaviour as type 9 in ActionClickListener.
                productViewHolder.getListener().onProductClick(product);
                break;
            case 9:
                final AddSerieViewHolder addSerieViewHolder = (AddSerieViewHolder) target;
                final SerieActions actions = (SerieActions) arg;
                int i10 = AddSerieViewHolder.initMarker;
                Intrinsics.checkNotNullParameter(addSerieViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(actions, "$actions");
                // The series data is read at click time, so the count reflects the holder's data
                // at that moment.
                BraroViaData braroViaData = addSerieViewHolder.getSerieData();
                // Without series data the click does nothing.
                if (braroViaData != null) {
                    // Takes the detail id of the last existing entry; an empty details list makes
                    // CollectionsKt.last throw NoSuchElementException.
                    final long idDetail = CollectionsKt.last(braroViaData.getMemberWorkoutDetails()).getIdDetail();
                    // The new series number is one past the current count: with 3 details, the
                    // added series gets 4.
                    final int size = braroViaData.getMemberWorkoutDetails().size() + 1;
                    // Renders the current time in UTC in a year-month-day'T'hour:minute:second
                    // shape with no zone suffix, so the text does not shift with the device's
                    // zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String format = simpleDateFormat.format(new Date());
                    Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(Date())");
                    // The new entry is linked to the last detail id and numbered by size, with
                    // zero for its other numeric fields and an empty string.
                    actions.onAddSerie(new BraroVia(format, 0, 0, 0, idDetail, 0.0d, 0.0d, "", size));
                }
                break;
            // Any type not matched above, such as 10, is an exercise click.
            default:
                ExerciseActions exerciseActions = (ExerciseActions) target;
                Exercise exercise = (Exercise) arg;
                int i11 = ExerciseViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(exerciseActions, "$actions");
                Intrinsics.checkNotNullParameter(exercise, "$exercise");
                exerciseActions.onExerciseClick(exercise);
                break;
        }
    }
}
