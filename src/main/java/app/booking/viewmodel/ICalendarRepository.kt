/*
 * Declares the two calendar reads the timetable needs. CalendarRepository resolves each endpoint
 * from a string resource and suspends on the API call, letting any failure reach the caller.
 */
package app.booking.viewmodel

import android.content.Context
import booking.CalendarBookingApi
import com.proyecto.sportium.R
import model.FilterEntriesData

/** The centre's booking calendar as the timetable reads it. */
interface ICalendarRepository {
    /** The groups and activities the timetable can be filtered by. */
    suspend fun fetchCalendarTypes(): FilterEntriesData

    /** The schedule of a day, "yyyy-MM-dd". */
    suspend fun fetchSchedules(date: String): DaySchedule
}

class CalendarRepository(private val context: Context, private val api: CalendarBookingApi) : ICalendarRepository {
    override suspend fun fetchCalendarTypes() =
        api.getCalendarTypes(context.getString(R.string.endpoint_booking_calendar_types)).await()

    /**
     * The date goes to the API unchanged, so callers must already format it as the interface
     * states.
     */
    override suspend fun fetchSchedules(date: String) =
        api.getDaySchedule(context.getString(R.string.endpoint_booking_schedules), date).await()
}
