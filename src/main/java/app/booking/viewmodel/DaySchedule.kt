package app.booking.viewmodel

import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleDto

/** The centre's schedule of one day, with what the member may do on its waiting lists. */
data class DaySchedule(
    val permission: BookingPermissions?,
    val schedules: List<ScheduleDto>?
)
