/*
 * Composes the timetable from two view model flows. observeFilters gives the schedules and the
 * filter indicator, and observeSchedules gives the loading and error flags. The search text and
 * the favourites switch live in saved local state and are pushed to the view model on each change.
 * The filter screen's result comes back through an activity launcher. A tap on an unbooked
 * schedule goes through the view model to clickHandler. Booked rows and the info action only set
 * local state that shows a dialog after the Scaffold.
 */
package screens

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import booking.detail.ActivityDetailScreen
import com.zalnerix.common.entities.api.training.BookedActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.booking.ui.AssistantBookedItem
import app.booking.ui2.ActivitySearchItem
import app.booking.ui2.BookActivitiesHeaderItem
import app.booking.ui2.EmptySchedulesItem
import app.booking.ui2.FavoriteIconContent
import app.booking.ui2.ScheduleActionContent
import app.booking.ui2.ScheduleClickAction
import app.booking.ui2.ScheduleClickHandler
import app.booking.ui2.ScheduleDialog
import app.booking.ui2.ServiceDateItem
import app.booking.viewmodel.BookingResumeBaseViewModel
import app.booking.viewmodel.BookingResumeViewModel
import com.proyecto.sportium.R
import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import extensions.getParcelableExtraCompat
import org.koin.androidx.compose.koinViewModel
import theme.textStyleBody

/**
 * The timetable of the booking flow: the week to pick a day, the search, the filter and the
 * favourites switch, then the day's schedules. A row opens its detail through showDetailBooking;
 * its info action shows the schedule's sheet. A schedule the member has booked (states 12 and 13)
 * opens the booked activity's detail instead. With idActivity, the detail of that activity's next
 * class opens.
 */
@Composable
fun BookingRoute(
    onBackPressed: () -> Unit,
    showDetailBooking: (String, ScheduleDto, BookingPermissions?) -> Unit,
    viewModel: BookingResumeBaseViewModel = koinViewModel<BookingResumeViewModel>(),
    idActivity: Int? = null
) {
    // Besides the schedules, only filterActive is read from this flow, to show the filter
    // indicator.
    val uiState by viewModel.observeFilters().collectAsState()
    // Only the loading and error flags are read from this flow.
    val uiEvent by viewModel.observeSchedules().collectAsState()
    // Saved across recreation so the field keeps its text; the view model hears every change
    // through onQueryChange.
    var query by rememberSaveable { mutableStateOf("") }
    // Saved like the query; it filters through the view model and chooses the empty message.
    var onlyFavorites by rememberSaveable { mutableStateOf(false) }
    // Plain remember: an open sheet or booked-activity dialog is gone when the composition is
    // recreated.
    var scheduleInfo by remember { mutableStateOf<Schedule?>(null) }
    var bookedSchedule by remember { mutableStateOf<Schedule?>(null) }
    // The theme's primary colour tints the app bar, the progress bar, the icons and the dialog.
    val color = MaterialTheme.colorScheme.primary
    val context = LocalContext.current
    // Keyed on showDetailBooking, so a new callback builds a new handler instead of the old one
    // calling an outdated lambda.
    val clickHandler = remember(showDetailBooking) { ScheduleClickHandler(showDetailBooking) }
    // The activity to open (an induction task's): its next class's detail opens once
    var pendingActivity by rememberSaveable { mutableStateOf(idActivity) }
    // Runs at first composition. Clearing pendingActivity restarts it with null, which does
    // nothing. Because the null is saved, a recreated screen does not open the detail again.
    LaunchedEffect(pendingActivity) {
        pendingActivity?.let { viewModel.openActivity(it, clickHandler) }
        pendingActivity = null
    }
    val filterLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only an OK result with a FilterTypeSelected extra changes the filter; a cancel keeps
            // the current one.
            result.data?.getParcelableExtraCompat("IDS_SELECTED_KEY", FilterTypeSelected::class.java)
                ?.let(viewModel::applyFilter)
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.txt_booking_title)) },
                navigationIcon = {
                    IconButton(onBackPressed) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.btn_txt_back)) }
                },
                backgroundColor = color,
                contentColor = colorResource(R.color.white)
            )
        }
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // Each item helper returns the item's content lambda, hence content = instead of a
            // trailing block.
            item(content = ServiceDateItem(true, color, viewModel::setBookingMessage))
            // The favourites switch updates local state, which picks the empty message, and also
            // tells the view model through setBookingEnabled.
            item(
                content = ActivitySearchItem(
                    query = query,
                    onQueryChange = { query = it; viewModel.setSearchText(it) },
                    onFilterClick = {
                        viewModel.getPlaceState()?.let {
                            // No filter screen opens when getPlaceState returns null.
                            filterLauncher.launch(
                                Intent(context, FilterCalendarTypesActivity::class.java).putExtra("FILTER_ENTRIES_DATA", it)
                            )
                        }
                    },
                    showIndicator = uiState.filterActive,
                    onlyFav = onlyFavorites,
                    changeOnlyFav = { onlyFavorites = it; viewModel.setBookingEnabled(it) },
                    color = color
                )
            )
            item(content = BookActivitiesHeaderItem(viewModel::reloadBookings))
            // At most one status row appears: loading wins over an error, and an error wins over
            // the empty message.
            when {
                uiEvent.loading -> item { LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp), color) }
                uiEvent.showError -> item {
                    Text(
                        stringResource(R.string.txt_booking_error),
                        Modifier.fillMaxWidth().padding(16.dp),
                        style = textStyleBody(),
                        textAlign = TextAlign.Center
                    )
                }
                // The empty message depends on whether only favourites are shown.
                uiState.schedules.isEmpty() -> item(content = EmptySchedulesItem(onlyFavorites))
            }
            // This sits outside the when, so rows already loaded stay listed under the progress
            // bar or the error. The keys are schedule ids, which must be unique in the list.
            items(uiState.schedules, key = { it.id }) { schedule ->
                Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    // The row looks the same for every schedule; only its click differs between
                    // booked and other schedules.
                    AssistantBookedItem(
                        nameActivity = schedule.activityName,
                        backgroundColor = schedule.color,
                        startTime = schedule.timeStart,
                        endTime = schedule.timeEnd,
                        stateLabel = schedule.bookingStateText,
                        stateColor = schedule.color,
                        showPremium = schedule.isPayment,
                        showStreaming = schedule.isStream,
                        showWeight = schedule.hasWorkout,
                        assistantResume = schedule.bookedMemberResumen,
                        activityCount = schedule.bookedPlaces,
                        onClickItem = if (schedule.state in BOOKED_STATES) {
                            { bookedSchedule = schedule }
                        } else {
                            // A null id from the action is ignored; otherwise the id goes to
                            // updateBookingState together with clickHandler.
                            ScheduleClickAction({ id -> id?.let { viewModel.updateBookingState(it, clickHandler) } }, schedule)
                        },
                        expanded = false
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // FavoriteIconContent returns a composable, which the trailing () invokes
                        // at once.
                        FavoriteIconContent(schedule, color)()
                        // Pushes the info action to the end of the row.
                        Spacer(Modifier.weight(1f))
                        // Setting scheduleInfo opens the sheet composed after the Scaffold.
                        ScheduleActionContent({ scheduleInfo = schedule }, schedule, color)
                    }
                }
            }
        }
    }
    // Always composed and shown by the flag; the empty Schedule() only fills the argument while
    // the sheet is hidden.
    ScheduleDialog(scheduleInfo != null, { scheduleInfo = null }, scheduleInfo ?: Schedule())
    // Shown while bookedSchedule is set, and dismissing or closing the detail clears it. It spans
    // the full width because the platform default width is off.
    bookedSchedule?.let { schedule ->
        Dialog({ bookedSchedule = null }, DialogProperties(usePlatformDefaultWidth = false)) {
            // The booking id comes from the view model, or is empty when it has none, not from the
            // schedule.
            ActivityDetailScreen(
                titleRes = R.string.txt_your_booking,
                bookedActivity = BookedActivity(
                    schedule.urlPhoto, schedule.activityName, viewModel.getBookingId().orEmpty(), schedule.timeStart, schedule.duration
                ),
                tintColor = color,
                accentColor = color,
                closeActivity = { bookedSchedule = null }
            )
        }
    }
}

/** Booked by the member: to access (12), waiting for the access (13). */
private val BOOKED_STATES = setOf(12, 13)
