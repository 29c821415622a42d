/*
 * A single-method interface, so a Kotlin lambda can stand for it; permissions may be null.
 */
package app.booking.ui2

import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleDto

/** What a timetable row's tap opens: the schedule of the day shown, with the day's permissions. */
fun interface ScheduleClickHandler {
    fun onScheduleSelected(date: String, schedule: ScheduleDto, permissions: BookingPermissions?)
}
