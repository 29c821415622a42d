// SERVER REPLACEMENT, booking area: the centre's timetable. Each weekday has its classes (seeded in
// stubs/data/booking.json); a day's schedule is that weekday's classes on that date, with the
// member's favourites marked by the app from the favourites endpoint.
package server

import com.google.gson.Gson
import java.io.File
import java.time.LocalDate

class BookingRoutes(seed: File = File("stubs/data/booking.json")) : SportiumServer.Routes {
    class Group(val id: Int, val name: String)
    class Activity(val id: Int, val name: String, val idGroup: Int, val colorScheduler: String, val description: String)
    class WeeklyClass(val dayOfWeek: Int, val activity: Int, val timeStart: String, val timeEnd: String, val room: String,
                      val trainer: String, val capacity: Int, val credits: Int, val level: String)
    class Favorites(val member: String, val activities: MutableList<Int>)
    class Booking(val member: String, val publicName: String, val activity: Int)
    class Seed(val calendarBookingTypes: List<Group>, val activities: List<Activity>, val weekSchedule: List<WeeklyClass>,
               val favorites: List<Favorites>, val bookings: List<Booking>)

    private val data = Gson().fromJson(seed.readText(), Seed::class.java)
    val groups = data.calendarBookingTypes.toMutableList()
    val activities = data.activities.toMutableList()
    val weekSchedule = data.weekSchedule.toMutableList()
    val favorites = data.favorites.toMutableList()
    val bookings = data.bookings.toMutableList()

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? = when {
        call.method != "GET" -> null
        call.path == "/booking/calendar-types" -> SportiumServer.Reply(200, mapOf(
            "calendarBookingTypes" to groups.map { mapOf("id" to it.id, "name" to it.name) },
            "activityFilterTypes" to activities.map { mapOf("id" to it.id, "name" to it.name, "idGroup" to it.idGroup) }
        ))
        call.path == "/booking/favorite-activities" ->
            SportiumServer.Reply(200, favorites.firstOrNull { it.member == call.member.token }?.activities.orEmpty())
        call.path == "/booking/schedules" -> {
            val date = runCatching { LocalDate.parse(call.query["date"]) }.getOrNull()
            if (date == null) SportiumServer.Reply(400, mapOf("message" to "date must be yyyy-MM-dd"))
            else SportiumServer.Reply(200, mapOf(
                "permission" to mapOf("isActiveWaitQueueNotification" to true, "isActiveWaitQueueAutomatic" to false,
                    "amountMinutesFromActivityWaitQueue" to 30),
                "schedules" to daySchedule(date, call)
            ))
        }
        else -> null
    }

    /** The classes of the date's weekday, as the app's ScheduleDto; ids are unique per date and class. */
    private fun daySchedule(date: LocalDate, call: SportiumServer.Call) = weekSchedule.withIndex()
        .filter { it.value.dayOfWeek == date.dayOfWeek.value }
        .sortedBy { it.value.timeStart }
        .map { (index, weekly) ->
            val activity = activities.first { it.id == weekly.activity }
            val booked = bookings.filter { it.activity == activity.id }
            // 13: booked by this member (waits for its access); 1: places free; 14: full, the waiting list
            val state = when {
                booked.any { it.member == call.member.token } -> 13
                booked.size < weekly.capacity -> 1
                else -> 14
            }
            mapOf(
                "id" to (date.toEpochDay() * 100 + index).toInt(),
                "activity" to mapOf("id" to activity.id, "name" to activity.name, "colorScheduler" to activity.colorScheduler,
                    "urlPhoto" to null, "description" to activity.description),
                "assistants" to booked.size,
                "bookingInfo" to mapOf("isPayment" to (weekly.credits > 0), "isStreaming" to false, "bookedPlaces" to booked.size,
                    "isWorkout" to false, "isNumberedSeat" to false, "amountCredits" to weekly.credits),
                "bookingState" to state,
                "bookingStateText" to mapOf(13 to "Booked", 1 to "Free places", 14 to "Full").getValue(state),
                "capacityAssistant" to weekly.capacity,
                "currentState" to 0,
                "duration" to java.time.Duration.between(java.time.LocalTime.parse(weekly.timeStart),
                    java.time.LocalTime.parse(weekly.timeEnd)).toMinutes().toInt(),
                "publicToken" to "${date}-$index",
                "room" to mapOf("room" to weekly.room),
                "scaleDifficulty" to mapOf("name" to weekly.level),
                "scheduleAccess" to emptyMap<String, Any>(),
                "staff" to mapOf("name" to weekly.trainer),
                "timeStart" to weekly.timeStart,
                "timeEnd" to weekly.timeEnd,
                "bookedMemberResumen" to booked.map { mapOf("publicName" to it.publicName, "avatar" to mapOf("url" to "")) }
            )
        }
}
