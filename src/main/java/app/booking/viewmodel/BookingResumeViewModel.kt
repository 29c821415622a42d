/*
 * Holds the timetable's inputs (day, filter, search text and favourites switch) and the fetched
 * day. publish rebuilds the shown list into the state flow whenever one of them changes.
 * reloadBookings fetches the schedules and favourite ids and marks the favourites. It drops its
 * result if the day changed in the meantime, and sends loading and error to the events flow.
 * openActivity and updateBookingState each find one schedule and pass it to a
 * ScheduleClickHandler.
 */
package app.booking.viewmodel

import androidx.lifecycle.viewModelScope
import app.booking.ui2.ScheduleClickHandler
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.FilterEntriesData
import settings.SettingsRepository
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

/**
 * The timetable: the centre's schedule of the chosen day (today at first), narrowed by the search
 * text, the filter of activity types and the favourites-only switch.
 */
class BookingResumeViewModel(
    settingsRepository: SettingsRepository,
    val calendarRepository: ICalendarRepository,
    val favoriteActivitiesRepository: FavoriteActivitiesRepository,
) : BookingResumeBaseViewModel(settingsRepository) {

    /** The day's schedules as the server gave them, favourites marked. */
    var schedules: List<ScheduleDto> = emptyList()
    /**
     * Today, formatted in the default locale. setBookingMessage replaces it, and reloadBookings
     * compares against it to drop stale responses.
     */
    private var date: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    private var permission: BookingPermissions? = null
    private var filterEntries: FilterEntriesData? = null
    private var filter = FilterTypeSelected()
    private var searchText = ""
    private var onlyFavorites = false
    private val events = MutableStateFlow(BookingResumeUiEvent())
    private val state = MutableStateFlow(BookingResumeUiState())

    init {
        viewModelScope.launch {
            // A failure, or a result of another type, leaves filterEntries null. getPlaceState
            // then stays null, and picked groups add no activities.
            filterEntries = runCatching { CheckCalendarTypesResult(this@BookingResumeViewModel)(this) as FilterEntriesData }.getOrNull()
        }
        reloadBookings()
    }

    override fun observeSchedules(): StateFlow<BookingResumeUiEvent> = events

    override fun observeFilters(): StateFlow<BookingResumeUiState> = state

    /** Shows only the schedules of favourite activities while enabled. */
    override fun setBookingEnabled(enabled: Boolean) {
        onlyFavorites = enabled
        publish()
    }

    /** Opens the schedule of the given id through clickAction, with the day and its permissions. */
    override fun updateBookingState(position: Int, clickAction: ScheduleClickHandler) {
        viewModelScope.launch {
            // A null schedule leaves clickAction untouched. date and permission are read when the
            // callback runs, so they belong to the day shown at that moment.
            getActivityFromIdCoroutine(this@BookingResumeViewModel, position) { schedule ->
                schedule?.let { clickAction.onScheduleSelected(date, it, permission) }
            }
        }
    }

    /**
     * Opens through clickAction the activity's next class, from now through the same weekday a week
     * ahead (a weekly class whose slot today has passed); nothing when none is held or a day's
     * schedule can't be read.
     */
    override fun openActivity(idActivity: Int, clickAction: ScheduleClickHandler) {
        viewModelScope.launch {
            val now = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
            // Days 0 to 7 inclusive, so at most eight fetches. At 18:30, a class at 18:00 fails
            // the "HH:mm" text comparison on day 0, so next week's same-weekday 18:00 class is
            // found on day 7.
            for (day in 0L..7L) {
                val date = LocalDate.now().plusDays(day).toString()
                // One unreadable day ends the whole search instead of moving on to the next day.
                val daySchedule = runCatching { calendarRepository.fetchSchedules(date) }.getOrNull() ?: return@launch
                daySchedule.schedules.orEmpty().firstOrNull { it.activity.id == idActivity && (day > 0 || it.timeStart > now) }
                    ?.let { return@launch clickAction.onScheduleSelected(date, it, daySchedule.permission) }
            }
        }
    }

    override fun reloadBookings() {
        // The day is captured so the checks below can tell whether setBookingMessage moved to
        // another day while the fetches were suspended.
        val day = date
        events.value = BookingResumeUiEvent(loading = true)
        viewModelScope.launch {
            try {
                val daySchedule = calendarRepository.fetchSchedules(day)
                val favorites = favoriteActivitiesCoroutine(this@BookingResumeViewModel)
                if (day != date) return@launch
                // onEach sets the favourite flag on the fetched ScheduleDto objects themselves
                // before they are kept.
                schedules = daySchedule.schedules.orEmpty().onEach { it.favorite = it.activity.id in favorites }
                permission = daySchedule.permission
                events.value = BookingResumeUiEvent()
            } catch (e: Exception) {
                if (day != date) return@launch
                schedules = emptyList()
                events.value = BookingResumeUiEvent(showError = true)
            }
            publish()
        }
    }

    override fun applyFilter(filterType: FilterTypeSelected) {
        filter = filterType
        publish()
    }

    override fun setSearchText(text: String) {
        searchText = text
        publish()
    }

    /**
     * An empty FilterTypeSelected makes filterActive false in publish, so every schedule passes
     * the type test.
     */
    override fun clearFilters() = applyFilter(FilterTypeSelected())

    /** The day to show, "yyyy-MM-dd". */
    override fun setBookingMessage(message: String) {
        date = message
        reloadBookings()
    }

    /** What the filter screen offers, with the filter in force; null until the types are read. */
    override fun getPlaceState(): FilterEntriesData? = filterEntries?.copy(filterTypeSelected = filter)

    override fun getBookingPermissions(): BookingPermissions? = permission

    /** The day shown. */
    override fun getBookingId(): String? = date

    private fun publish() {
        val activities = filterEntries?.activityFilterTypes.orEmpty()
        // The allowed ids are the picked activities plus every activity of a picked group.
        // Example: picked ids [3], picked group G, and types {5 in G, 7 in H} give {3, 5}.
        val allowed = filter.activityIdSelected.toSet() +
            activities.filter { it.idGroup in filter.groupInSelected }.map { it.id }
        // With nothing picked, the type test is skipped. With only groups picked and no types read
        // yet, allowed is empty and nothing is shown.
        val filterActive = filter.groupInSelected.isNotEmpty() || filter.activityIdSelected.isNotEmpty()
        // The search is trimmed and case-insensitive, and an empty search matches every name.
        val shown = schedules.filter { schedule ->
            (!filterActive || schedule.activity.id in allowed) &&
                (!onlyFavorites || schedule.favorite) &&
                schedule.activity.name.contains(searchText.trim(), ignoreCase = true)
        }
        state.value = BookingResumeUiState(notifySchedulesCoroutine(this, shown), permission, filterActive)
    }
}
