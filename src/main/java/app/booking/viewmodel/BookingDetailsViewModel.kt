/*
 * Drives the booking details screen for one schedule. It holds the schedule, permissions, place
 * maps and the member's place or seat choice, and publishes them through two flows. scheduleFlow
 * carries the lasting screen state, rebuilt by notifySchedule. uiStateFlow carries one-shot
 * events, and each new event fully replaces the one before it. Booking and cancelling send a
 * request through a repository and start a countdown timer, which the SignalR hub callbacks then
 * cancel. The subscribed flag decides whether those callbacks and onResume act on the screen.
 * Refreshing runs updateData, then requestBookingPlaces, and ends with setLoading(false).
 */
package app.booking.viewmodel

import android.content.Context
import android.os.CountDownTimer
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.viewModelScope
import app.booking.ui2.WaitingListOptionsData
import com.google.gson.JsonObject
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.api.signalr.BookingException
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking
import com.zalnerix.common.entities.uimodel.booking.maps.toMembersProfileList
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import repositories.CentersRepository
import repositories.LoginRepository
import settings.SettingsRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.logError
import nav.events.ViewEvent
import result.Result
import repository.AccessRepository
import repository.AssignFavoriteActivitiesRepository
import repository.BookActivityRepository
import repository.BookingPlacesRepository
import repository.CalendarAppRepository
import repository.DeleteBookingRepository
import repository.DeleteFavoriteActivitiesRepository
import bookingrepositories.WaitingListRepository
import bookingrepositories.WaitingListRepository.WaitingListType
import signalr.SignalRConnectionManager

/**
 * currentDate must be yyyy-MM-dd, or constructing the calendar property throws. A null dto leaves
 * a default Schedule until updateData succeeds. permissions is replaced on every successful
 * updateData.
 */
class BookingDetailsViewModel(
    currentDate: String,
    dto: ScheduleDto?,
    private var permissions: BookingPermissions?,
    settingsRepository: SettingsRepository,
    loginRepository: LoginRepository,
    centersRepository: CentersRepository,
    private val context: Context,
    internal val deleteFavoriteActivitiesRepository: DeleteFavoriteActivitiesRepository,
    internal val assignFavoriteActivitiesRepository: AssignFavoriteActivitiesRepository,
    private val bookingPlacesRepository: BookingPlacesRepository,
    private val deleteBookingRepository: DeleteBookingRepository,
    internal val bookActivityRepository: BookActivityRepository,
    private val waitingListRepository: WaitingListRepository,
    internal val validateAccessRepository: AccessRepository,
    private val calendarAppRepository: CalendarAppRepository
) : BookingDetailsBaseViewModel(settingsRepository, loginRepository, centersRepository) {

    /**
     * Starts with loadingPlaces set, so the screen shows place loading before any request has run.
     * Fields that an event does not pass take that constructor's defaults.
     */
    internal val uiStateFlow = MutableStateFlow(BookingDetailsUiEvent(loadingPlaces = true))
    /**
     * Holds the process-wide SignalRConnectionManager.instance once connectSignalR has run, so
     * every view model using it shares one connection.
     */
    internal var signalRManager: SignalRConnectionManager? = null
    /**
     * Set only after a successful book or cancel request, and only while cleared is false. Hub
     * callbacks, onResume, onBookingError and onCleared cancel it and set it back to null.
     */
    internal var timer: CountDownTimer? = null

    /**
     * Sent with deleteBooking, and stays empty unless setCancelReason was called first.
     */
    private var cancelReason: String = ""
    /**
     * Becomes true when a book (state 1) or cancelBooking starts, and false for states 12 and 16.
     * While it is false, onBookingError, onResume and both hub confirmations leave the screen
     * alone.
     */
    private var subscribed: Boolean = false
    /**
     * Only ever goes from false to true. Once it is true, later successful book or cancel results
     * in this instance start no countdown timer.
     */
    internal var cleared: Boolean = false

    /**
     * Parses currentDate as midnight in the device zone and throws a ParseException if it does not
     * match yyyy-MM-dd.
     */
    internal val calendar: Calendar = Calendar.getInstance().apply {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        time = sdf.parse(currentDate)
    }
    /**
     * Replaced wholesale by updateData, so code that keeps an older Schedule reference will not
     * see refreshed values.
     */
    internal var schedule: Schedule = dto?.toSchedule() ?: Schedule()

    /**
     * Stays null until getBookingPlaces first succeeds. A failed fetch keeps the previous value
     * rather than clearing it.
     */
    private var maps: MapsAndPlacesBooking? = null
    /**
     * canBookSchedule runs here before the initializers of selectedPlace and selectedSeat below.
     * Both still hold the JVM default null, which is also the value they are later given.
     */
    private val scheduleFlow: MutableStateFlow<BookingDetailsUiState> =
        MutableStateFlow(
            BookingDetailsUiState(
                schedule = schedule,
                canBookSchedule = canBookSchedule(),
                bookingPlaceMap = null,
                bookingPlaceNumberedMap = BookingPlaceNumberedMap(),
                assistants = emptyList()
            )
        )

    /**
     * Set by selectPlace and cleared by clearSelection and onCleared. Either this or selectedSeat
     * being set is enough to let a numbered-seat schedule in state 1 be booked.
     */
    internal var selectedPlace: String? = null
    internal var selectedSeat: Int? = null

    /**
     * Runs after every property above has its value. Properties declared further down, such as
     * reserveCode, are initialized only after connectSignalR returns.
     */
    init {
        connectSignalR()
    }

    /**
     * States 3, 12, 14, 15 and 16 can always be acted on. State 1 is blocked only for a
     * numbered-seat schedule when neither a place (selectPlace) nor a seat (selectSeat) is chosen.
     * Every other state returns false.
     */
    fun canBookSchedule(): Boolean {
        // Worked case: state 1 with isNumberedSeat true and selectedSeat 4 gives noSeatSelected
        // false, so the result is true. State 1 on a schedule without numbered seats is always
        // true.
        return when (schedule.state) {
            3, 12, 14, 15, 16 ->
                true

            1 -> {
                val noSeatSelected = schedule.isNumberedSeat && (selectedPlace == null && selectedSeat == null)
                !noSeatSelected
            }

            else -> false
        }
    }

    /**
     * Registers the four hub handlers only when hubConnection is null on entry and non-null after
     * connect(). The elvis branch runs only when signalRManager is null, because the run block
     * yields Unit rather than null.
     */
    fun connectSignalR() {
        // When a manager already exists, handlers are wired only the first time its hubConnection
        // is created. A second call with a live connection does nothing.
        signalRManager?.run {
            if (hubConnection == null) {
                connect()
                hubConnection?.apply {
                    // Each handler calls through the manager, which passes the event on to
                    // whatever listener it currently holds.
                    on("scheduleBookingBooked", { body: String -> this@run.onBookingBooked(body) }, String::class.java)
                    on("onConnectedAsync", { body: JsonObject -> this@run.onConnectedAsync(body) }, JsonObject::class.java)
                    on("scheduleBookingCanceled", { body: String -> this@run.onBookingCanceled(body) }, String::class.java)
                    on("scheduleBookingError", { body: String -> this@run.onBookingError(body) }, String::class.java)
                }
            }
        } ?: {
            // The endpoint is the signalr string resource formatted with the current center id. It
            // is appended to the signalr base URL.
            val endpoint = context.resources.getString(
                R.string.endpoint_signalr_connect,
                centersRepository.getCenterId()
            )
            val url =
                Intrinsics.stringPlus(ServiceUrls.serviceBase(context, R.string.url_base_signalr), endpoint)
            val accessToken = loginRepository.getAccessToken()
            // Only the first instance ever creates the manager, so a later view model reuses it
            // with the URL and access token it was first built with.
            if (SignalRConnectionManager.instance == null) {
                SignalRConnectionManager.instance = SignalRConnectionManager(url, accessToken)
            }
            signalRManager = SignalRConnectionManager.instance
            // A newer view model overwrites this listener. That is why onCleared detaches only
            // when the listener is still this instance.
            signalRManager?.listener = this
            // The recursive call now finds signalRManager set and takes the run branch to connect
            // and register the handlers. When canBook is false, nothing connects here.
            if (settingsRepository.bookingSettings().canBook) {
                connectSignalR()
            }
        }.invoke()
    }

    /**
     * Rebuilds the whole state from the current fields. A missing maps object gives a null
     * free-place map, an empty numbered map and an empty assistant list.
     */
    fun notifySchedule() {
        viewModelScope.launch {
            scheduleFlow.value = BookingDetailsUiState(
                schedule = schedule,
                canBookSchedule = canBookSchedule(),
                bookingPlaceMap = maps?.bookingPlaceMap,
                bookingPlaceNumberedMap = maps?.bookingPlaceNumberedMap
                    ?: BookingPlaceNumberedMap(),
                assistants = maps?.assistants ?: emptyList()
            )
        }
    }

    /**
     * Republishes so canBookSchedule is recomputed with the new seat.
     */
    override fun selectSeat(seatId: Int) {
        selectedSeat = seatId
        notifySchedule()
    }

    override fun actionsInBooking(
        state: Int,
        deletingActivity: Boolean,
    ) {
        // The state values match those accepted by canBookSchedule. Any other value falls into the
        // empty else and posts nothing.
        viewModelScope.launch {
            when (state) {
                1 -> {
                    subscribed = true
                    signalRManager?.connect()
                    // The nullable equals returns false when the manager or its state is null. A
                    // state spelled in any case other than exactly CONNECTED also fails, so the
                    // error branch runs.
                    if (signalRManager?.connectionState.equals("CONNECTED", ignoreCase = false)) {
                        uiStateFlow.value = BookingDetailsUiEvent(
                            loading = true
                        )
                        viewModelScope.launch {
                            withContext(Dispatchers.Main) {
                                // Hands the booking off on the main dispatcher together with the
                                // deletingActivity flag.
                                ReserveActivityContinuation(this@BookingDetailsViewModel, deletingActivity).run()
                            }
                        }
                    } else {
                        uiStateFlow.value = BookingDetailsUiEvent(
                            responseError = true,
                            responseErrorMessageInt = R.string.txt_not_process_favorite
                        )
                    }
                }

                3 -> {
                    uiStateFlow.value = BookingDetailsUiEvent(
                        actionsInBooking = ViewEvent.Close
                    )
                }

                14 -> {
                    // The event is built on the IO dispatcher and assigned once withContext
                    // returns. With null permissions, both notification and automatic booking are
                    // false and minutes is 0.
                    uiStateFlow.value = withContext(Dispatchers.IO) {
                        val data = WaitingListOptionsData(
                            idSchedule = schedule.id,
                            name = schedule.name,
                            isPayment = schedule.isPremium,
                            amountCredits = schedule.amountCredits,
                            sendNotification = permissions?.isActiveWaitQueueNotification ?: false,
                            automaticBooking = permissions?.isActiveWaitQueueAutomatic ?: false,
                            minutes = permissions?.amountMinutesFromActivityWaitQueue ?: 0
                        )
                        BookingDetailsUiEvent(
                            actionsInBooking = ViewEvent.Navigate(data)
                        )
                    }
                }

                15 -> {
                    uiStateFlow.value = BookingDetailsUiEvent(
                        actionsInBooking = ViewEvent.Back
                    )
                }

                12, 16 -> {
                    // Clearing subscribed here means hub callbacks and onResume stop acting for
                    // this screen while access is validated.
                    subscribed = false
                    uiStateFlow.value = BookingDetailsUiEvent(
                        loading = true, loadingMessage = R.string.txt_generic_loading
                    )
                    viewModelScope.launch {
                        withContext(Dispatchers.Default) {
                            ValidateAccessContinuation(this@BookingDetailsViewModel).run()
                        }
                    }
                }

                else -> {}
            }
        }
    }

    override fun onBookingError(body: BookingException?) {
        // cleared is set before the subscribed check, so even an ignored hub error stops later
        // results in this instance from starting a timer.
        cleared = true
        timer?.cancel()
        timer = null
        if (!subscribed) {
            return
        }
        uiStateFlow.value = body?.run {
            // Prefers message and falls back to msg when message is null.
            val errorMessage = this.message ?: msg
            when (code) {
                7033 -> {
                    BookingDetailsUiEvent(
                        showInsufficientCredits = true,
                        responseErrorMessage = errorMessage
                    )
                }

                // The even codes 1120 to 1130 map to the subscription prompt, and the odd codes
                // 1121 to 1131 map to the subscription-or-credits prompt.
                1120, 1122, 1124, 1126, 1128, 1130 -> {
                    BookingDetailsUiEvent(
                        showSubscription = true,
                        responseErrorMessage = errorMessage
                    )
                }

                1121, 1123, 1125, 1127, 1129, 1131 -> {
                    BookingDetailsUiEvent(
                        showSubOrBuyCreditsPack = true,
                        responseErrorMessage = errorMessage
                    )
                }

                else -> {
                    // For other codes the prompt depends on which action fields the hub sent. For
                    // example, code 5000 with only actionCredits set shows the insufficient
                    // credits prompt, and neither field set gives a plain error.
                    if (actionFee != null && actionCredits != null) {
                        BookingDetailsUiEvent(
                            showSubOrBuyCreditsPack = true,
                            responseErrorMessage = errorMessage
                        )
                    } else if (actionCredits != null) {
                        BookingDetailsUiEvent(
                            showInsufficientCredits = true,
                            responseErrorMessage = errorMessage
                        )
                    } else if (actionFee != null) {
                        BookingDetailsUiEvent(
                            showSubscription = true,
                            responseErrorMessage = errorMessage
                        )
                    } else {
                        BookingDetailsUiEvent(
                            responseError = true,
                            responseErrorMessage = errorMessage
                        )
                    }
                }
            }
        } ?: BookingDetailsUiEvent(responseError = true)
    }

    /**
     * Passes null as the first argument. A failed validation only clears loading and does not
     * fetch places.
     */
    private fun validateAccess() {
        viewModelScope.launch {
            val resultValidateAccess =
                withContext(Dispatchers.Default) {
                    validateAccessRepository.validateAccess(
                        null,
                        centersRepository.getCenterId(),
                        schedule.id
                    )
                }
            if (resultValidateAccess is Result.Success) {
                requestBookingPlaces()
            } else {
                setLoading(false)
            }
        }
    }

    /**
     * Posts loadingPlaces first, and the event that follows keeps loadingPlaces set while it
     * carries the assistant list.
     */
    override fun searchPublicProfile(memberSelected: MemberPublicProfile) {
        uiStateFlow.value = BookingDetailsUiEvent(
            loadingPlaces = true
        )
        viewModelScope.launch {
            try {
                val assistantsList = withContext(Dispatchers.IO) {
                    // The first non-null list wins. An empty list from the free-place map
                    // therefore stops the chain even when the numbered map or assistants hold
                    // entries.
                    val assistantList = maps?.bookingPlaceMap?.toMembersProfileList()
                        ?: maps?.bookingPlaceNumberedMap?.toMembersProfileList()
                        ?: maps?.assistants

                    // Drops entries whose isEmpty() is true. If nothing remains, or maps is null,
                    // loading is cleared instead.
                    assistantList?.filter { !it.isEmpty() }
                        ?: emptyList()
                }
                if (assistantsList.isNotEmpty()) {
                    uiStateFlow.value = BookingDetailsUiEvent(
                        loadingPlaces = true,
                        otherAssistants = OtherAssistantsData(
                            memberSelected = memberSelected,
                            otherAssistants = assistantsList
                        )
                    )
                } else {
                    setLoading(false)
                }
            } catch (exception: Exception) {
                // The exception is only logged, and no further event is posted after the earlier
                // loadingPlaces one.
                logError(exception, null)
            }
        }
    }

    override fun cancelToWaitingList() {
        val currentState = BookingDetailsUiEvent(
            loading = true
        )
        uiStateFlow.value = currentState
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                waitingListRepository.removeFromWaitingList(schedule.id)
            }
            if (result is Result.Success) {
                // A successful removal reloads the schedule and places through updateData, which
                // ends by clearing loading.
                updateData()
            } else {
                val error = BookingDetailsUiEvent(
                    responseError = true,
                    responseErrorMessageInt = R.string.txt_not_process_favorite
                )
                uiStateFlow.value = error
            }
        }
    }

    /**
     * This replaces the whole event, so setLoading(false) also clears any error or navigation
     * event still held.
     */
    override fun setLoading(show: Boolean) {
        uiStateFlow.value = BookingDetailsUiEvent(
            loading = show
        )
    }

    override fun setCancelReason(reason: String) {
        cancelReason = reason
    }

    override fun selectPlace(place: String) {
        selectedPlace = place
        notifySchedule()
    }

    override fun observeUiState(): StateFlow<BookingDetailsUiState> = scheduleFlow

    override fun observeUiEvents(): StateFlow<BookingDetailsUiEvent> = uiStateFlow.asStateFlow()

    /**
     * Shows place loading, fetches the maps, republishes the state and then clears loading. The
     * order means the new maps are published before the loading flag drops.
     */
    override fun requestBookingPlaces() {
        uiStateFlow.value = BookingDetailsUiEvent(loadingPlaces = true)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                bookingPlacesRepository.getBookingPlaces(schedule.id)
            }
            if (result is Result.Success) {
                maps = result.value
            }
            // Runs even when the fetch fails, so the screen shows the previous maps and the
            // current selection.
            notifySchedule()
            setLoading(false)
        }
    }

    override fun getFeeRedirectUrl(): String {
        val selfAccessToken = loginRepository.getAccessToken()
        val centerId = centersRepository.getCenterId().toInt()
        val idActivity = schedule.idActivity
        val sUrlEasyQueryRedirectFee = context.getString(R.string.url_base_easy_query_redirect_fee)
        // Returns ServiceUrls.easyQueryBase for this center and token, followed by the fee redirect path and
        // an idActivity query parameter.
        return ServiceUrls.easyQueryBase(centerId, context, selfAccessToken) +
                sUrlEasyQueryRedirectFee +
                "&idActivity=" + idActivity
    }

    override fun getCreditsRedirectUrl(): String {
        val selfAccessToken = loginRepository.getAccessToken()
        val centerId = centersRepository.getCenterId().toInt()
        val sUrlEasyQueryRedirectCredits =
            context.getString(R.string.url_base_easy_query_redirect_credits)
        // Joins ServiceUrls.easyQueryBase for this center and token with the credits redirect path.
        return Intrinsics.stringPlus(ServiceUrls.easyQueryBase(centerId, context, selfAccessToken), sUrlEasyQueryRedirectCredits)
    }

    /**
     * This follows the same connection check as booking in actionsInBooking. With no manager, or a
     * state other than CONNECTED, only the not-processed error is posted.
     */
    override fun cancelBooking() {
        subscribed = true
        signalRManager?.connect()
        if (signalRManager?.connectionState.equals("CONNECTED", ignoreCase = false)) {
            uiStateFlow.value = BookingDetailsUiEvent(
                loading = true
            )
            viewModelScope.launch {
                val resultCancelActivity = withContext(Dispatchers.IO) {
                    deleteBookingRepository.deleteBooking(schedule.id, cancelReason)
                }
                // Success only starts the countdown. The hub's onBookingCanceled then cancels it
                // and refreshes the data.
                if (resultCancelActivity is Result.Success) {
                    // cleared is only ever set to true in this class. Once onBookingError or
                    // onCleared has run, a successful cancel here no longer starts a timer.
                    if (!cleared) {
                        timer = ReserveCountdownTimer(this@BookingDetailsViewModel).start()
                    }
                } else {
                    uiStateFlow.value = BookingDetailsUiEvent(
                        responseError = true,
                        responseErrorMessageInt = R.string.txt_generic_error_message
                    )
                }
            }
        } else {
            uiStateFlow.value = BookingDetailsUiEvent(
                responseError = true,
                responseErrorMessageInt = R.string.txt_not_process_favorite
            )
        }
    }

    /**
     * Any pending countdown is dropped on return to the screen. While subscribed, the data is read
     * again instead.
     */
    override fun onResume() {
        timer?.cancel()
        timer = null
        if (subscribed) {
            updateData()
        }
    }

    /**
     * Both branches run on Default. The result functions themselves post either a refresh or a
     * closing error.
     */
    override fun updateFavoriteActivity(activityId: Int, assign: Boolean) {
        if (assign) {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    assignFavoriteActivity(activityId)
                }
            }
        } else {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    deleteFavoriteActivity(activityId)
                }
            }
        }
    }

    override fun addToWaitingList(type: WaitingListType) {
        uiStateFlow.value = BookingDetailsUiEvent(
            loading = true
        )
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                waitingListRepository.addToWaitingList(
                    waitingListType = type,
                    idActivity = schedule.id
                )
            }
            when (result) {
                is Result.Success -> {
                    updateData()
                }
                is Result.Failure -> {
                    uiStateFlow.value = result.error.let {
                        // Only an ErrorData with code 1030 shows the server's own message. Every
                        // other failure shows the generic not-processed string.
                        if (it is ErrorData && it.code == 1030) {
                            BookingDetailsUiEvent(
                                responseError = true,
                                responseErrorMessage = it.message
                            )
                        } else {
                            BookingDetailsUiEvent(
                                responseError = true,
                                responseErrorMessageInt = R.string.txt_not_process_favorite
                            )
                        }
                    }
                }
                else -> {
                    uiStateFlow.value = BookingDetailsUiEvent(
                        responseError = true,
                        responseErrorMessageInt = R.string.txt_not_process_favorite
                    )
                }
            }
        }
    }

    private suspend fun deleteFavoriteActivity(activityId: Int) {
        val result = withContext(Dispatchers.Default) {
            deleteFavoriteActivitiesRepository.deleteFavoriteActivities(activityId)
        }
        when (result) {
            is Result.Success -> {
                updateData()
            }

            is Result.Failure -> {
                // Unlike assignFavoriteActivity, a failed delete also carries the not-processed
                // message along with the close event.
                uiStateFlow.value = BookingDetailsUiEvent(
                    actionsInBooking = ViewEvent.Close,
                    responseError = true,
                    responseErrorMessageInt = R.string.txt_not_process_favorite
                )
            }

            else -> {
                uiStateFlow.value = BookingDetailsUiEvent(
                    actionsInBooking = ViewEvent.Close,
                    responseError = true,
                    responseErrorMessageInt = R.string.txt_not_process_favorite
                )
            }
        }
    }

    private suspend fun assignFavoriteActivity(activityId: Int) {
        val result = withContext(Dispatchers.Default) {
            assignFavoriteActivitiesRepository.assignFavoriteActivities(activityId)
        }
        when (result) {
            is Result.Success -> {
                updateData()
            }

            is Result.Failure -> {
                // A failed assign closes the screen with a plain error flag and no message.
                uiStateFlow.value = BookingDetailsUiEvent(
                    actionsInBooking = ViewEvent.Close, responseError = true
                )
            }

            else -> {
                uiStateFlow.value = BookingDetailsUiEvent(
                    actionsInBooking = ViewEvent.Close, responseError = true
                )
            }
        }
    }

    /**
     * Shows loading, reads the schedule for the calendar's date, then refreshes places.
     */
    override fun updateData() {
        uiStateFlow.value = BookingDetailsUiEvent(
            loading = true
        )
        viewModelScope.launch {
            val resultUpdate = withContext(Dispatchers.IO) {
                // Formats in the device zone, the zone the calendar was parsed in, so filterDate
                // is currentDate.
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                formatter.timeZone = TimeZone.getDefault()
                val filterDate = formatter.format(calendar.time)
                calendarAppRepository.getScheduleData(
                    scheduleId = schedule.id,
                    filterDate = filterDate
                )
            }

            // On success, permissions and schedule are replaced before notifySchedule. Both
            // branches end in requestBookingPlaces, so loading is cleared even when the schedule
            // read fails.
            if (resultUpdate is Result.Success) {
                permissions = resultUpdate.value!!.permission
                schedule = resultUpdate.value?.scheduleDto?.toSchedule()!!
                notifySchedule()
                requestBookingPlaces()
            } else {
                requestBookingPlaces()
            }
        }
    }

    override fun onCleared() {
        // Setting cleared and dropping the timer first means no countdown outlives the view model.
        cleared = true
        timer?.cancel()
        timer = null

        // The selection is reset so canBookSchedule reports the unselected case if the state is
        // read again.
        selectedSeat = null
        selectedPlace = null
        // The listener is detached whether or not this instance attempted a book or cancel;
        // it is detached here directly, since viewModelScope is already cancelled.
        if (signalRManager?.listener === this) {
            signalRManager?.listener = null
        }
    }

    /**
     * isSubscribe chooses freeBook; otherwise bookActivity is called with null for both extra
     * arguments.
     */
    private suspend fun reserveActivity(isSubscribe: Boolean) {
        val result = withContext(Dispatchers.Default) {
            if (isSubscribe) {
                bookActivityRepository.freeBook(schedule.id)
            } else {
                bookActivityRepository.bookActivity(schedule.id, null, null)
            }
        }
        if (result is Result.Success) {
            // Only a result code of 0 starts the countdown. A successful call with any other code
            // posts nothing.
            if (result.value?.code == 0) {
                if (!cleared) {
                    timer = ReserveCountdownTimer(this@BookingDetailsViewModel).start()
                }
            }
        } else {
            // When the failure carries no ErrorData message, the event is sent without the
            // server's wording.
            val message =
                ((result as? Result.Failure)?.error as? ErrorData)?.message ?: ""
            uiStateFlow.value = BookingDetailsUiEvent(
                responseError = true,
                responseErrorMessage = message
            )
        }
    }


    /** The code of the access point the member books at, when they scanned one; none otherwise. */
    internal var reserveCode: String? = null

    /** The centre's colours, as the screen paints with them. */
    val appColors get() = customAppRepository
    /**
     * Same flow as observeUiState, exposed as a property.
     */
    val uiState get() = observeUiState()
    /**
     * Read-only view of uiStateFlow, so callers cannot post events.
     */
    val screenState get() = observeUiEvents()

    override fun loadActivities() = requestBookingPlaces()
    override fun refresh() = updateData()
    /**
     * Flips the current favorite flag. For example, an already favorite activity calls
     * updateFavoriteActivity with false, which deletes it.
     */
    override fun toggleFavorite() = updateFavoriteActivity(schedule.idActivity, !schedule.isFavorite)
    /**
     * Uses the same favorite assign and delete path, with the given id in place of the schedule's
     * activity.
     */
    override fun changeAssistantStatus(id: Int, status: Boolean) = updateFavoriteActivity(id, status)
    override fun selectAssistant(selectedAssistant: MemberPublicProfile) = searchPublicProfile(selectedAssistant)
    override fun onActionSelected(action: WaitingListType) = addToWaitingList(action)
    /**
     * Republishes so canBookSchedule is recomputed. A numbered-seat schedule in state 1 then
     * reports false.
     */
    override fun clearSelection() {
        selectedPlace = null
        selectedSeat = null
        notifySchedule()
    }

    /** The hub confirms the member's booking: the wait ends and the calendar is offered. */
    override fun onBookingBooked(body: String) {
        timer?.cancel()
        timer = null
        // After states 12 or 16 have cleared subscribed, a booked event only cancels the timer.
        if (subscribed) {
            viewModelScope.launch { RegistryInCalendarContinuation(this@BookingDetailsViewModel).run() }
        }
    }

    /** The hub confirms the cancellation: the wait ends and the schedule is read again. */
    override fun onBookingCanceled(body: String) {
        timer?.cancel()
        timer = null
        // The refresh runs through updateData, which also reloads the places.
        if (subscribed) {
            updateData()
        }
    }
}
