/*
 * Defines what the booking summary screen calls. There are two flows it collects: schedule events
 * with loading and error, and the filtered schedules. There are also commands that change the day,
 * search text, filter or favourites switch, or open a schedule through a ScheduleClickHandler.
 * Subclasses hold all state behind these calls.
 */
package app.booking.viewmodel

import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import settings.SettingsRepository
import model.FilterEntriesData
import app.booking.ui2.ScheduleClickHandler
import kotlinx.coroutines.flow.StateFlow

/**
 * Base for the booking summary screen; subclasses own the schedules, filters and search state.
 */
abstract class BookingResumeBaseViewModel(protected val settingsRepository: SettingsRepository) : ViewModel() {
    /**
     * Read once at construction, so a later change to the repository's property is not picked up.
     */
    protected val customAppRepository = settingsRepository.customAppRepository
    /**
     * Schedules come as BookingResumeUiEvent values, while filters come as BookingResumeUiState.
     */
    abstract fun observeSchedules(): StateFlow<BookingResumeUiEvent>
    /**
     * In the subclass shown, this switches the favourites-only view, not booking itself.
     */
    abstract fun setBookingEnabled(enabled: Boolean)
    abstract fun observeFilters(): StateFlow<BookingResumeUiState>
    abstract fun updateBookingState(position: Int, clickAction: ScheduleClickHandler)
    abstract fun openActivity(idActivity: Int, clickAction: ScheduleClickHandler)
    abstract fun reloadBookings()
    abstract fun applyFilter(filterType: FilterTypeSelected)
    abstract fun setSearchText(text: String)
    abstract fun clearFilters()
    /**
     * The subclass takes the message as the day to show, "yyyy-MM-dd", and reloads it.
     */
    abstract fun setBookingMessage(message: String)
    /**
     * These getters return nullable values, so callers must handle null.
     */
    abstract fun getPlaceState(): FilterEntriesData?
    abstract fun getBookingPermissions(): BookingPermissions?
    abstract fun getBookingId(): String?
}
