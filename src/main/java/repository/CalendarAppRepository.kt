/*
 * Reloads a whole day's schedules and picks one by id, pairing it with the date and the day's
 * permission.
 */
package repository

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.booking.ScheduleData
import app.booking.viewmodel.ICalendarRepository
import result.Result

/** One schedule of a day, as the server has it now, with the day's permissions. */
class CalendarAppRepository(private val calendarRepository: ICalendarRepository) {
    suspend fun getScheduleData(scheduleId: Int, filterDate: String): Result<ScheduleData> = try {
        val day = calendarRepository.fetchSchedules(filterDate)
        // A missing list or id gives a Failure with status 404 and no message; a thrown exception
        // gives one with its message.
        day.schedules?.firstOrNull { it.id == scheduleId }
            ?.let { Result.Success(ScheduleData(filterDate, it, day.permission)) }
            ?: Result.Failure(ErrorData(null, 404))
    } catch (e: Exception) {
        Result.Failure(ErrorData(e.message))
    }
}
