/*
 * Draws the detail page of one bookable schedule and wires it to BookingDetailsViewModel.
 * BookingDetail only lays out the values and callbacks it is given, while BookingDetailScreen
 * collects the view model's uiState and screenState flows, feeds them in, and routes every tap
 * back to a view-model method. Most transient outcomes, such as errors, payment prompts,
 * confirmations and navigation requests, arrive as screenState fields and become dialogs or
 * navigation calls. Their buttons usually end in setLoading(false) or updateData(). On each resume
 * the screen calls onResume() and then requestBookingPlaces(), and a DisposableEffect ties
 * HubConnectionDisposable to the screen's time in composition.
 */
package app.booking.ui2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.google.firebase.analytics.FirebaseAnalytics
import com.proyecto.sportium.R
import nav.events.ViewEvent
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.commonfunctions.composable.OnLifecycleEvent
import alerts.MessageDialog
import app.alerts.LoadingDialog
import app.alerts.PaymentOptionsDialog
import app.booking.ui.AssistantsList
import app.booking.ui.BookingPlacesGrid
import app.booking.ui.BookingPlacesNumberedMap
import app.booking.ui.BookingCard
import app.booking.viewmodel.BookingDetailsViewModel
import app.booking.waitinglist.WaitingListContract
import app.calendar.addEventToCalendar
import app.dialogs.showConfirmDialog
import app.dialogs.DialogType
import dialogs.PremiumDialog
import app.photos.ThumbnailImage
import app.ui.components.BookingBottomBar
import components.LoadingIndicator
import components.TopBar
import components.TopBarData
import app.ui.labels.LabelChip
import app.ui.legend.PlacesLegend
import app.ui.theme.emptyStateStyle
import theme.sectionTitleStyle

/**
 * Holds no state of its own: everything shown comes from the parameters, and every interaction is
 * reported through a callback, so the same layout can be driven by any caller. The body below the
 * top bar scrolls vertically inside the Scaffold padding, so the bottom bar never covers the last
 * item.
 */
@Composable
fun BookingDetail(
    onBackClick: () -> Unit,
    canBook: Boolean,
    primaryColor: Color,
    secondaryColor: Color,
    schedule: Schedule,
    loadingPlaces: Boolean,
    bookingPlaceMap: BookingPlaceMap? = null,
    bookingPlaceNumberedMap: BookingPlaceNumberedMap,
    assistants: List<MemberPublicProfile>,
    onFavoriteClick: () -> Unit,
    onBookingActionClick: (Int) -> Unit,
    onPlaceNumberedClick: (Int) -> Unit,
    onOtherPlaceClick: (String) -> Unit,
    onMoreInfoClick: () -> Unit,
    onAssistantClick: (MemberPublicProfile) -> Unit,
) {
    // The primary button passes the raw schedule.state to onBookingActionClick and is enabled only
    // while canBook is true. The secondary button calls onMoreInfoClick.
    Scaffold(
        bottomBar = {
            val moreInfoText = stringResource(R.string.txt_btn_book_more_info)
            val stateLabel = when (schedule.state) {
                // Only states 0, 1, 12, 13 and 15 get a fixed string resource; any other value
                // shows schedule.stateLabel as given, so a new state needs no change here unless
                // it wants a fixed label.
                0 -> stringResource(R.string.txt_without_reservation)
                1 -> stringResource(R.string.txt_btn_reserve)
                12 -> stringResource(R.string.btn_txt_to_access)
                13 -> stringResource(R.string.txt_wait_to_access)
                15 -> stringResource(R.string.txt_leave_wailting_list)
                else -> schedule.stateLabel
            }
            BookingBottomBar(
                secondaryText = moreInfoText,
                onSecondaryClick = onMoreInfoClick,
                primaryText = stateLabel,
                isPrimaryEnabled = canBook,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                onPrimaryClick = { onBookingActionClick(schedule.state) },
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // The top bar sits inside the scrolling column, so it scrolls away with the content
            // rather than staying pinned.
            TopBar(
                TopBarData(
                    title = schedule.name,
                    showBackButton = true,
                    onBackClick = onBackClick,
                    backgroundColor = colorResource(R.color.white),
                    actions = {
                        IconButton(onClick = onFavoriteClick) {
                            // The heart only reflects schedule.isFavorite. The tap goes to
                            // onFavoriteClick, which BookingDetailScreen uses to toggle the favorite.
                            Icon(
                                imageVector = if (schedule.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                                contentDescription = null,
                                tint = primaryColor,
                            )
                        }
                    },
                )
            )
            // The chips row is aligned to the bottom of the Box, so it is drawn over the lower
            // edge of the cropped thumbnail with 16dp side and bottom margins.
            Box {
                ThumbnailImage(itemUrl = schedule.urlImage, contentScale = ContentScale.Crop)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                ) {
                    // The three flags are checked independently, so any mix from none to all three
                    // chips can appear, always in the order workout, streaming, premium, each with
                    // an 8dp start gap.
                    if (schedule.isWorkout) {
                        LabelChip(
                            modifier = Modifier.padding(start = 8.dp),
                            icon = painterResource(R.drawable.ic_kettlebells),
                            text = stringResource(R.string.txt_workout),
                        )
                    }
                    if (schedule.isStreaming) {
                        LabelChip(
                            modifier = Modifier.padding(start = 8.dp),
                            icon = painterResource(R.drawable.ic_streaming),
                            text = stringResource(R.string.txt_streaming_label),
                        )
                    }
                    if (schedule.isPremium) {
                        LabelChip(
                            modifier = Modifier.padding(start = 8.dp),
                            icon = painterResource(R.drawable.ic_premium),
                            text = stringResource(R.string.txt_premium_activity),
                        )
                    }
                }
            }
            // The time range is built by plain interpolation with a hyphen, so a timeStart of
            // 09:00 and a timeEnd of 10:00 print as 09:00-10:00.
            BookingCard(schedule.staff, "${schedule.timeStart}-${schedule.timeEnd}", schedule.roomName)
            // Only one section below the card is ever shown, picked in order: loading, assistants,
            // free-form map, numbered map, then the empty placeholder. For example, with a
            // non-empty assistants list and a non-null bookingPlaceMap, only the assistants list
            // appears. When nothing matches and state is not 1, the area is left empty.
            if (loadingPlaces) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp)
                ) {
                    // The fixed 300dp height keeps the page from collapsing while places load, and
                    // it matches the height of the empty placeholder.
                    LoadingIndicator(Modifier.align(Alignment.Center), primaryColor)
                }
            } else if (assistants.isNotEmpty()) {
                // The count is passed as a format argument, so three assistants fill the
                // resource's placeholder with 3.
                Text(
                    text = stringResource(R.string.txt_assistants_count_label, assistants.size),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    style = sectionTitleStyle(),
                )
                AssistantsList(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    assistantsList = assistants,
                    backgroundColor = primaryColor,
                    onClickMemberPublicProfile = onAssistantClick,
                )
            } else if (bookingPlaceMap != null) {
                // The colon is appended in code rather than in the resource, so the same string
                // can be reused without it.
                Text(
                    text = stringResource(R.string.txt_select_room_place) + ":",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    style = sectionTitleStyle(),
                )
                // Place taps report a String identifier through onOtherPlaceClick, while the
                // numbered map below reports an Int; the two map kinds are not interchangeable.
                BookingPlacesGrid(
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    onClickPlaces = onOtherPlaceClick,
                    isYourPlaceHighlighted = schedule.state == 1,
                    bookingPlacesMap = bookingPlaceMap,
                    onClickMemberPublicProfile = onAssistantClick,
                )
                // Spacers of 24dp and 16dp frame the legend so it sits apart from the grid and
                // from the end of the scroll.
                Spacer(Modifier.height(24.dp))
                PlacesLegend(modifier = Modifier.padding(horizontal = 16.dp), color = primaryColor)
                Spacer(Modifier.height(16.dp))
            } else if (bookingPlaceNumberedMap.map.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.txt_select_room_place) + ":",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    style = sectionTitleStyle(),
                )
                // Seats can be chosen only while state equals 1, the same condition used for
                // highlighting in the free-form grid.
                BookingPlacesNumberedMap(
                    placeMap = bookingPlaceNumberedMap,
                    primaryColor = primaryColor,
                    secondaryColor = secondaryColor,
                    onPlaceClick = onPlaceNumberedClick,
                    isBookable = schedule.state == 1,
                    onMemberClick = onAssistantClick,
                )
                Spacer(Modifier.height(24.dp))
                // Unlike the free-form legend, this one passes the reserved text explicitly, so
                // the two legends can read differently.
                PlacesLegend(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = primaryColor,
                    text = stringResource(R.string.txt_reserved),
                )
                Spacer(Modifier.height(16.dp))
            } else if (schedule.state == 1) {
                // Nothing to choose yet: show the empty placeholder
                Column(
                    modifier = Modifier.height(300.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The icon is decorative, so it has no content description; the text below
                    // carries the meaning.
                    Icon(
                        painter = painterResource(R.drawable.ic_calendar_exercise),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = colorResource(R.color.gray_4),
                    )
                    // The text is centred across the full width with side padding, so long
                    // translations wrap evenly instead of running to the edges.
                    Text(
                        text = stringResource(R.string.txt_booklist_empty),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = 16.dp),
                        textAlign = TextAlign.Center,
                        style = emptyStateStyle(),
                    )
                }
            }
        }
    }
}

/**
 * ExperimentalMaterialApi is opted into because the pull-to-refresh state, modifier and indicator
 * come from Material's experimental API. Dialog visibility is derived entirely from screenState,
 * so a dialog stays open until a view-model call changes the flag behind it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BookingDetailScreen(
    onBackClick: () -> Unit,
    onNavFeeOrGetCredits: (String) -> Unit,
    onNavStreaming: (String) -> Unit,
    onNavBookingWorkout: (AccessToWorkout) -> Unit,
    onNavOtherAssistants: (OtherAssistantsData) -> Unit,
    viewModel: BookingDetailsViewModel,
) {
    // The launcher has to be created during composition, before any launch. A null result is
    // ignored; otherwise only the first component of the result is passed to addToWaitingList.
    val waitingListLauncher = rememberLauncherForActivityResult(WaitingListContract()) { result ->
        if (result != null) {
            viewModel.addToWaitingList(result.first)
        }
    }
    // Colors are read from the view model on each composition and shared by the content, the
    // indicator and every dialog.
    val appColors = viewModel.appColors
    val primaryColor = appColors.primaryColor()
    val secondaryColor = appColors.secondaryColor()
    // uiState supplies what the page shows, while screenState carries loading flags, errors and
    // one-shot navigation requests; the two flows are read separately.
    val uiState by viewModel.uiState.collectAsState()
    val screenState by viewModel.screenState.collectAsState()
    // The context is kept for the analytics event on assistant taps and for adding a calendar
    // event.
    val context = LocalContext.current
    // Plain remember is used, so the schedule info dialog closes again if the activity is
    // recreated.
    var showScheduleInfo by remember { mutableStateOf(false) }
    // The spinner follows screenState.loading rather than local state, so it stops only once the
    // view model clears that flag after updateData().
    val pullRefreshState = rememberPullRefreshState(
        refreshing = screenState.loading,
        onRefresh = { viewModel.updateData() },
    )
    Box(
        modifier = Modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.Center,
    ) {
        // loadingPlaces receives screenState.loadingPlaces, so the 300dp loading box replaces
        // the assistants and maps while content loads. Both map kinds report taps through
        // viewModel.selectSeat or viewModel.selectPlace. onMoreInfoClick only opens the schedule info dialog.
        BookingDetail(
            onBackClick = onBackClick,
            canBook = uiState.canBookSchedule,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            schedule = uiState.schedule,
            loadingPlaces = screenState.loadingPlaces,
            bookingPlaceMap = uiState.bookingPlaceMap,
            bookingPlaceNumberedMap = uiState.bookingPlaceNumberedMap,
            assistants = uiState.assistants,
            onFavoriteClick = {
                val idActivity = uiState.schedule.idActivity
                val isFavorite = !uiState.schedule.isFavorite
                viewModel.updateFavoriteActivity(idActivity, isFavorite)
            },
            onBookingActionClick = { state -> viewModel.actionsInBooking(state, false) },
            onPlaceNumberedClick = viewModel::selectSeat,
            onOtherPlaceClick = viewModel::selectPlace,
            onMoreInfoClick = { showScheduleInfo = true },
            onAssistantClick = { member ->
                FirebaseAnalytics.getInstance(context).logEvent("Evnt_show_other_public_profile", null)
                viewModel.searchPublicProfile(member)
            },
        )
        // The indicator is declared after BookingDetail, so it is drawn on top of the content,
        // centred at the top of the Box.
        PullRefreshIndicator(
            refreshing = screenState.loading,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = primaryColor,
        )
    }

    // This check runs directly in composition, so onBackClick() and setLoading(false) are called
    // on every recomposition while the schedule id stays at or below -1.
    if (uiState.schedule.id <= -1) {
        onBackClick()
        viewModel.setLoading(false)
    }

    // The message falls back in order: screenState.responseErrorMessage, then messageRes, then the connection
    // reminder. Dismissing a connection error reloads; any other error only resets the state.
    MessageDialog(
        show = screenState.responseError || screenState.timeoutReservation,
        title = stringResource(R.string.txt_booking_error),
        message = screenState.responseErrorMessage
            ?: stringResource(screenState.responseErrorMessageInt ?: R.string.msg_remember_connection_status),
        textButton = stringResource(R.string.btn_txt_it_is_understood),
        buttonColor = primaryColor,
        onDismiss = {
            if (screenState.timeoutReservation) {
                // timeoutReservation both opens this dialog and picks this branch, so a timeout
                // shows the dialog even when responseError is false and reloads through
                // updateData().
                viewModel.updateData()
            } else {
                viewModel.setLoading(false)
            }
        },
    )

    // If neither a message string nor a message resource is present, the dialog body is an empty
    // string. Confirming navigates with the credits URL before resetting the loading state.
    PremiumDialog(
        showDialog = screenState.showInsufficientCredits,
        title = stringResource(R.string.txt_premium_activity),
        message = screenState.responseErrorMessage ?: screenState.responseErrorMessageInt?.let { stringResource(it) } ?: "",
        confirmText = stringResource(R.string.btn_txt_acquire_credits),
        dismissText = stringResource(R.string.txt_skip_modal),
        color = primaryColor,
        onConfirm = {
            val url = viewModel.getCreditsRedirectUrl()
            onNavFeeOrGetCredits(url)
            viewModel.setLoading(false)
        },
        onDismiss = { viewModel.setLoading(false) },
    )

    // Choosing credits does not navigate. It repeats actionsInBooking with the current schedule
    // state and true, while the fee option opens the fee URL and resets loading.
    PaymentOptionsDialog(
        show = screenState.showSubOrBuyCreditsPack,
        title = stringResource(R.string.txt_premium_activity),
        message = screenState.responseErrorMessage ?: stringResource(R.string.txt_book_service_date_msg2),
        feeText = stringResource(R.string.btn_show_fee),
        creditsText = stringResource(R.string.txt_redeem_credits),
        color = primaryColor,
        onFeeClick = {
            val url = viewModel.getFeeRedirectUrl()
            onNavFeeOrGetCredits(url)
            viewModel.setLoading(false)
        },
        onCreditsClick = { viewModel.actionsInBooking(uiState.schedule.state, true) },
        cancelText = stringResource(R.string.btn_txt_cancel),
        onCancel = { viewModel.setLoading(false) },
    )

    // Shares its layout with the credits dialog but is driven by showSubscription and always leads
    // to the fee URL.
    PremiumDialog(
        showDialog = screenState.showSubscription,
        title = stringResource(R.string.txt_premium_activity),
        message = screenState.responseErrorMessage ?: stringResource(R.string.txt_book_service_date_msg4),
        confirmText = stringResource(R.string.btn_show_fee),
        dismissText = stringResource(R.string.btn_txt_cancel),
        color = primaryColor,
        onConfirm = {
            val url = viewModel.getFeeRedirectUrl()
            onNavFeeOrGetCredits(url)
            viewModel.setLoading(false)
        },
        onDismiss = { viewModel.setLoading(false) },
    )

    // Open while registryInCalendar holds a value. Both buttons call updateData(), and only the
    // first also adds the event, reading registryInCalendar when tapped; the ?.let skips the
    // calendar call if it is null by then.
    showConfirmDialog(
        showDialog = screenState.registryInCalendar != null,
        subHeaderText = stringResource(R.string.txt_congratulations),
        type = DialogType.SUCCESS,
        headerText = stringResource(R.string.txt_booked_success),
        contentText = stringResource(R.string.txt_quest_add_to_calendar),
        buttonText = stringResource(R.string.txt_add_to_calendar),
        onClickButton1 = {
            viewModel.updateData()
            screenState.registryInCalendar?.let { addEventToCalendar(context, it) }
        },
        buttonText2 = stringResource(R.string.txt_not_neccesary),
        onClickButton2 = { viewModel.updateData() },
    )

    // The waiting-list cancel confirmation is keyed to ViewEvent.Back in actionsInBooking.
    // Confirming calls cancelToWaitingList(), and declining only resets the loading state.
    showConfirmDialog(
        showDialog = screenState.actionsInBooking == ViewEvent.Back,
        subHeaderText = stringResource(R.string.txt_waiting_list_label),
        type = DialogType.WARNING,
        headerText = stringResource(R.string.txt_confirm_cancel_queue_title),
        contentText = stringResource(R.string.txt_confirm_cancel_queue_description),
        buttonText = stringResource(R.string.txt_confirm_title_button),
        onClickButton1 = { viewModel.cancelToWaitingList() },
        buttonText2 = stringResource(R.string.btn_txt_no),
        onClickButton2 = { viewModel.setLoading(false) },
    )

    // Shown when actionsInBooking equals ViewEvent.Close; yes calls cancelBooking(), and no only
    // resets the loading state.
    showConfirmDialog(
        showDialog = screenState.actionsInBooking == ViewEvent.Close,
        subHeaderText = stringResource(R.string.txt_warning),
        type = DialogType.WARNING,
        headerText = stringResource(R.string.txt_question_cancel_reservation),
        contentText = stringResource(R.string.txt_cancel_external_activity_msg),
        buttonText = stringResource(R.string.btn_txt_yes),
        onClickButton1 = { viewModel.cancelBooking() },
        buttonText2 = stringResource(R.string.btn_txt_no),
        onClickButton2 = { viewModel.setLoading(false) },
    )

    // These navigation checks run directly in composition, so each fires on every composition in
    // which its field is still set. The waiting-list result returns through the launcher callback
    // above.
    if (screenState.actionsInBooking != null && screenState.actionsInBooking is ViewEvent.Navigate) {
        val action = screenState.actionsInBooking as ViewEvent.Navigate
        waitingListLauncher.launch(action.destination)
        viewModel.setLoading(false)
    }
    if (screenState.urlStreaming != null) {
        // screenState is a delegated property, so Kotlin cannot smart-cast its fields after the
        // null check, which is why the value is read again with !!.
        onNavStreaming(screenState.urlStreaming!!)
        // Streaming and workout navigation leave loading set to true, while the waiting-list and
        // other-assistants paths set it to false.
        viewModel.setLoading(true)
    }
    if (screenState.accessToWorkout != null) {
        onNavBookingWorkout(screenState.accessToWorkout!!)
        viewModel.setLoading(true)
    }
    if (screenState.otherAssistants != null) {
        onNavOtherAssistants(screenState.otherAssistants!!)
        viewModel.setLoading(false)
    }

    // The loading message is optional; without a resource id the dialog shows only its indicator
    // with a blank message.
    LoadingDialog(
        show = screenState.loading,
        message = screenState.loadingMessage?.let { stringResource(it) } ?: "",
        color = primaryColor,
    )

    // Driven only by the local showScheduleInfo flag: the bottom bar's secondary button opens it
    // and its close callback resets the flag.
    ScheduleDialog(
        showDialog = showScheduleInfo,
        onCloseDialog = { showScheduleInfo = false },
        schedule = uiState.schedule,
    )

    // The Unit key runs this effect once when the screen enters composition. The block must end in
    // a DisposableEffectResult, so HubConnectionDisposable(viewModel) provides the cleanup that
    // runs when the screen leaves composition.
    DisposableEffect(Unit) {
        HubConnectionDisposable(viewModel)
    }

    OnLifecycleEvent { event ->
        when (event) {
            // On every resume, including the first, onResume() is called before
            // requestBookingPlaces(), so places are requested again each time the screen returns
            // to the foreground.
            Lifecycle.Event.ON_RESUME -> {
                viewModel.onResume()
                viewModel.requestBookingPlaces()
            }
            else -> Unit
        }
    }
}
