// SERVER REPLACEMENT, booking area: the centre's timetable. Each weekday has its classes (seeded in
// stubs/data/booking.json); a day's schedule is that weekday's classes on that date, with the
// member's favourites marked by the app from the favourites endpoint. A class is booked, cancelled,
// waited for (its waiting list when full) and accessed; its room has free places or numbered seats;
// the booking hub (BookingHub) confirms a booking or its cancellation, or tells why it was refused.
// Paid classes cost credits: booked with credits (free) while the member has enough, else refused.
package server

import com.google.gson.Gson
import java.io.File
import java.time.LocalDate

class BookingRoutes(seed: File = File("stubs/data/booking.json")) : SportiumServer.Routes {
    class Group(val id: Int, val name: String)
    class Activity(val id: Int, val name: String, val idGroup: Int, val colorScheduler: String, val description: String)
    class WeeklyClass(val dayOfWeek: Int, val activity: Int, val timeStart: String, val timeEnd: String, val room: String,
                      val trainer: String, val capacity: Int, val credits: Int, val level: String, val idWorkout: Int? = null,
                      val urlStreaming: String? = null)
    class Favorites(val member: String, val activities: MutableList<Int>)
    /** A member's booking of an activity's class: of one date's class (schedule), or of every date's (0). */
    class Booking(val member: String, val publicName: String, val activity: Int, val schedule: Int = 0,
                  val place: String? = null, val seat: Int? = null)
    class Waiting(val member: String, val schedule: Int, val type: String)
    /** A room's map: free places (rows x columns) or numbered seats. */
    class Room(val room: String, val rows: Int, val columns: Int, val numbered: Boolean)
    class Seed(val calendarBookingTypes: List<Group>, val activities: List<Activity>, val weekSchedule: List<WeeklyClass>,
               val trainers: Map<String, String>, val favorites: List<Favorites>, val bookings: List<Booking>, val rooms: List<Room>, val credits: Map<String, Int>,
               val publicProfiles: Map<String, Map<String, String>>)

    private val data = Gson().fromJson(seed.readText(), Seed::class.java)
    val groups = data.calendarBookingTypes.toMutableList()
    val activities = data.activities.toMutableList()
    val weekSchedule = data.weekSchedule.toMutableList()
    val favorites = data.favorites.toMutableList()
    val bookings = data.bookings.toMutableList()
    val waitingList = mutableListOf<Waiting>()
    /** The schedules each member has accessed ("member schedule"). */
    val accesses = mutableSetOf<String>()
    val rooms = data.rooms.toMutableList()
    /** The credits each member has left. */
    val credits = data.credits.toMutableMap()
    /** The links of each member's public profile (instagram, tiktok), by token: what the other assistants see. */
    val publicProfiles = data.publicProfiles.toMutableMap()
    val hub = BookingHub()
    /** How long the centre takes to process a booking before the hub tells how it ended. */
    var eventDelayMillis = 300L
    private val later = java.util.concurrent.Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? = when {
        call.path.startsWith("/booking/") && call.method != "GET" -> change(call)
        call.method != "GET" -> null
        call.path == "/booking/places" -> places(call)
        call.path == "/easy-query" -> SportiumServer.Reply(200, mapOf("page" to call.query["redirect"], "idActivity" to call.query["idActivity"]))
        call.path == "/booking/calendar-types" -> SportiumServer.Reply(200, mapOf(
            "calendarBookingTypes" to groups.map { mapOf("id" to it.id, "name" to it.name) },
            "activityFilterTypes" to activities.map { mapOf("id" to it.id, "name" to it.name, "idGroup" to it.idGroup) }
        ))
        call.path == "/booking/favorite-activities" ->
            SportiumServer.Reply(200, favorites.firstOrNull { it.member == call.member.token }?.activities.orEmpty())
        call.path == "/booking/schedules" -> {
            val date = runCatching { LocalDate.parse(call.query["date"]) }.getOrNull()
            if (date == null) SportiumServer.Reply(400, mapOf("message" to "date must be yyyy-MM-dd"))
            else SportiumServer.Reply(200, mapOf("permission" to permission, "schedules" to daySchedule(date, call)))
        }
        // The diary's session: the schedule of that id on that day, as the timetable has it
        call.path == "/diary/schedule" -> runCatching { LocalDate.parse(call.query["date"]) }.getOrNull()
            ?.let { date -> daySchedule(date, call).firstOrNull { it["id"].toString() == call.query["id"] } }
            ?.let { SportiumServer.Reply(200, mapOf("currentDate" to call.query["date"], "scheduleDto" to it, "permission" to permission)) }
            ?: SportiumServer.Reply(404, mapOf("message" to "No session"))
        else -> null
    }

    /** What the member may do on the waiting lists. */
    private val permission = mapOf("isActiveWaitQueueNotification" to true, "isActiveWaitQueueAutomatic" to false,
        "amountMinutesFromActivityWaitQueue" to 30)

    /** The bookings of a date's class: of that date, or of every date. */
    private fun booked(id: Int) = bookings.filter { it.activity == weekSchedule[id % 100].activity && (it.schedule == 0 || it.schedule == id) }

    /** The class of a schedule id (date and class), null when there is none. */
    private fun weekly(id: Int) = weekSchedule.getOrNull(id % 100)
        ?.takeIf { id > 0 && it.dayOfWeek == LocalDate.ofEpochDay(id / 100L).dayOfWeek.value }

    /** The classes of the date's weekday, as the app's ScheduleDto; ids are unique per date and class. */
    private fun daySchedule(date: LocalDate, call: SportiumServer.Call) = weekSchedule.withIndex()
        .filter { it.value.dayOfWeek == date.dayOfWeek.value }
        .sortedBy { it.value.timeStart }
        .map { (index, weekly) ->
            val activity = activities.first { it.id == weekly.activity }
            val id = (date.toEpochDay() * 100 + index).toInt()
            val booked = booked(id)
            // 3: booked by this member on a later day (can be cancelled); today 12 from an hour before
            // it starts (its access opens), 13 before that; 15: on its waiting list; 1: places free;
            // 14: full, the waiting list
            val opens = date.atTime(java.time.LocalTime.parse(weekly.timeStart)).minusHours(1)
            val state = when {
                booked.any { it.member == call.member.token } ->
                    if (date.isAfter(LocalDate.now())) 3 else if (java.time.LocalDateTime.now().isBefore(opens)) 13 else 12
                waitingList.any { it.member == call.member.token && it.schedule == id } -> 15
                booked.size < weekly.capacity -> 1
                else -> 14
            }
            mapOf(
                "id" to id,
                "activity" to mapOf("id" to activity.id, "name" to activity.name, "colorScheduler" to activity.colorScheduler,
                    "urlPhoto" to null, "description" to activity.description),
                "assistants" to booked.size,
                "bookingInfo" to mapOf("isPayment" to (weekly.credits > 0), "isStreaming" to (weekly.urlStreaming != null),
                    "urlStreaming" to weekly.urlStreaming, "bookedPlaces" to booked.size,
                    "isWorkout" to (weekly.idWorkout != null), "idWorkout" to weekly.idWorkout, "isNumberedSeat" to (rooms.firstOrNull { it.room == weekly.room }?.numbered == true),
                    "amountCredits" to weekly.credits),
                "bookingState" to state,
                "favorite" to (favorites.firstOrNull { it.member == call.member.token }?.activities.orEmpty().contains(activity.id)),
                "bookingStateText" to mapOf(13 to "Booked", 12 to "Access", 3 to "Cancel the booking", 15 to "On the waiting list",
                    1 to "Free places", 14 to "Join the waiting list").getValue(state),
                "capacityAssistant" to weekly.capacity,
                "currentState" to 0,
                "duration" to java.time.Duration.between(java.time.LocalTime.parse(weekly.timeStart),
                    java.time.LocalTime.parse(weekly.timeEnd)).toMinutes().toInt(),
                "publicToken" to "${date}-$index",
                "room" to mapOf("room" to weekly.room),
                "scaleDifficulty" to mapOf("name" to weekly.level),
                "scheduleAccess" to emptyMap<String, Any>(),
                "staff" to mapOf("name" to weekly.trainer, "lastName" to data.trainers[weekly.trainer]),
                "timeStart" to weekly.timeStart,
                "timeEnd" to weekly.timeEnd,
                "bookedMemberResumen" to booked.map { mapOf("publicName" to it.publicName, "avatar" to mapOf("url" to "")) }
            )
        }

    /** The room of a schedule: its places or seats with the member on each, and who is booked. */
    private fun places(call: SportiumServer.Call): SportiumServer.Reply {
        val id = call.query["idSchedule"]?.toIntOrNull() ?: 0
        val weekly = weekly(id) ?: return SportiumServer.Reply(404, mapOf("message" to "No such class"))
        val booked = booked(id)
        fun profile(it: Booking) = mapOf("id" to it.member, "publicName" to it.publicName, "avatar" to mapOf("url" to ""),
            "instagram" to publicProfiles[it.member]?.get("instagram"), "tiktok" to publicProfiles[it.member]?.get("tiktok"))
        fun place(id: String, row: Int, column: Int, name: String, who: Booking?) = mapOf("id" to id, "row" to row, "column" to column,
            "name" to name, "staff" to false, "idCategoryMachine" to 0, "mine" to (who?.member == call.member.token), "member" to who?.let(::profile))
        val room = rooms.firstOrNull { it.room == weekly.room }
        return SportiumServer.Reply(200, mapOf(
            "rows" to (room?.rows ?: 0), "columns" to (room?.columns ?: 0),
            "places" to room?.takeIf { !it.numbered }?.let { r ->
                (0 until r.rows).flatMap { row -> (0 until r.columns).map { column ->
                    // The first place of the room is the trainer's
                    if (row == 0 && column == 0) mapOf("id" to "staff", "row" to 0, "column" to 0, "name" to "", "staff" to true,
                        "idCategoryMachine" to 0, "mine" to false)
                    else "$row-$column".let { place -> place(place, row, column, "${row * r.columns + column}", booked.firstOrNull { it.place == place }) }
                } }
            },
            "seats" to room?.takeIf { it.numbered }?.let { r ->
                (1..r.rows * r.columns).map { seat -> place("$seat", 0, seat, "$seat", booked.firstOrNull { it.seat == seat }) }
            },
            "assistants" to booked.takeIf { room == null }?.map(::profile)
        ))
    }

    private fun ok(body: Any = emptyMap<String, Any>()) = SportiumServer.Reply(200, body)
    private fun refused(code: Int, message: String) = SportiumServer.Reply(400, mapOf("code" to code, "message" to message))

    /** The hub's event to the member, a moment after the request is answered. */
    private fun event(member: String, target: String, argument: String) {
        later.schedule({ hub.send(member, target, argument) }, eventDelayMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    /** Booking, cancelling, the waiting list, access and favourites. */
    private fun change(call: SportiumServer.Call): SportiumServer.Reply? {
        val body = runCatching { Gson().fromJson(call.body, Map::class.java) }.getOrNull().orEmpty()
        val id = (body["idSchedule"] as? Number)?.toInt() ?: call.query["idSchedule"]?.toIntOrNull() ?: 0
        val member = call.member.token
        val mine = weekly(id)?.let { booked(id).firstOrNull { it.member == member } }
        return when (call.path) {
            "/booking/favorite-activities" -> {
                val activity = (body["idActivity"] as? Number)?.toInt() ?: call.query["idActivity"]?.toIntOrNull() ?: 0
                val own = favorites.firstOrNull { it.member == member } ?: Favorites(member, mutableListOf()).also { favorites += it }
                if (call.method == "DELETE") own.activities.remove(activity) else if (activity !in own.activities) own.activities += activity
                ok()
            }
            "/booking/book" -> {
                val weekly = weekly(id) ?: return refused(404, "No such class")
                val seat = (body["seat"] as? Number)?.toInt()
                val place = body["place"] as? String
                val free = body["free"] == true
                val taken = booked(id).any { (seat != null && it.seat == seat) || (place != null && it.place == place) }
                val error = when {
                    mine != null -> 7001 to "You have already booked this class"
                    booked(id).size >= weekly.capacity -> 7002 to "The class is full"
                    taken -> 7010 to "That place is already taken"
                    weekly.credits > 0 && !free -> 1121 to "Take out a fee or pay with your credits"
                    weekly.credits > (credits[member] ?: 0) -> 7033 to "You don't have enough credits"
                    else -> null
                }
                if (error == null) {
                    if (weekly.credits > 0) credits[member] = (credits[member] ?: 0) - weekly.credits
                    bookings += Booking(member, call.member.name, weekly.activity, id, place, seat)
                    waitingList.removeIf { it.member == member && it.schedule == id }
                    event(member, "scheduleBookingBooked", "$id")
                } else {
                    event(member, "scheduleBookingError", Gson().toJson(mapOf("code" to error.first, "message" to error.second)))
                }
                // Accepted: the hub tells how it ended
                ok(mapOf("code" to 0))
            }
            "/booking/cancel" -> {
                if (mine == null) return refused(404, "You have not booked this class")
                bookings.remove(mine)
                weekly(id)?.takeIf { it.credits > 0 }?.let { credits[member] = (credits[member] ?: 0) + it.credits }
                event(member, "scheduleBookingCanceled", "$id")
                ok()
            }
            "/booking/waiting-list" -> {
                val weekly = weekly(id) ?: return refused(404, "No such class")
                if (call.method == "DELETE") {
                    if (!waitingList.removeIf { it.member == member && it.schedule == id }) return refused(1031, "You are not on the waiting list")
                } else {
                    if (booked(id).size < weekly.capacity || mine != null) return refused(1030, "The class still has places, book it instead")
                    waitingList += Waiting(member, id, body["type"] as? String ?: "NOTIFICATION")
                }
                ok()
            }
            // 7008: already accessed, and still let in
            "/booking/access" -> when {
                mine == null -> refused(7009, "You have not booked this class")
                !accesses.add("$member $id") -> refused(7008, "You are already in")
                else -> ok()
            }
            else -> null
        }
    }
}
