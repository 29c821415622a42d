/*
 * Booking resume screen data: schedule list, optional permissions and a filter flag, defaulting to
 * empty, null and false.
 */
package app.booking.viewmodel

import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.uimodel.booking.Schedule

data class BookingResumeUiState(
    val schedules: List<Schedule> = emptyList(),
    val permission: BookingPermissions? = null,
    val filterActive: Boolean = false
)
