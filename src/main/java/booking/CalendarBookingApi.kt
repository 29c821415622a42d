/*
 * Three GET calls against a full url: getDaySchedule adds date as a query parameter, getPlaces
 * adds idSchedule, and getCalendarTypes adds none. Each returns a Deferred of the decoded body
 * directly, without a Response wrapper.
 */
package booking

import app.booking.viewmodel.DaySchedule
import kotlinx.coroutines.Deferred
import model.FilterEntriesData
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit interface of the centre's booking calendar: the schedule of a day and the types of
 * activity the timetable can be filtered by.
 */
interface CalendarBookingApi {
    @GET
    fun getDaySchedule(@Url url: String, @Query("date") date: String): Deferred<DaySchedule>

    /** The room of a schedule: its places map or numbered seats, and its assistants. */
    @GET
    fun getPlaces(@Url url: String, @Query("idSchedule") idSchedule: Int): Deferred<BookingRequests.Room>

    @GET
    fun getCalendarTypes(@Url url: String): Deferred<FilterEntriesData>
}
