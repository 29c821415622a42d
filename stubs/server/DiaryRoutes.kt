// SERVER REPLACEMENT (diary area): each member's diary, the components it holds and its entries,
// and the timetable's sessions by id and day, seeded from stubs/data/diary.json.
package server

import com.google.gson.Gson
import java.io.File

class DiaryRoutes(seed: File = File("stubs/data/diary.json")) : SportiumServer.Routes {
    class Activity(val id: Int, val action: Int, val date: String, val title: String)
    class Diary(val member: String, val components: MutableList<String>, val activities: MutableList<Activity>)
    class Schedule(val id: Int, val date: String, val name: String, val timeStart: String)
    class Seed(val diaries: List<Diary>, val schedules: List<Schedule>)

    private val data = Gson().fromJson(seed.readText(), Seed::class.java)
    val diaries = data.diaries.toMutableList()
    val schedules = data.schedules.toMutableList()

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? {
        if (!call.path.startsWith("/diary/") || call.method != "GET") return null
        val diary = diaries.firstOrNull { it.member == call.member.token }
        return when (call.path) {
            "/diary/components" -> SportiumServer.Reply(200, diary?.components.orEmpty())
            "/diary/activities" -> SportiumServer.Reply(200, diary?.activities.orEmpty())
            "/diary/schedule" -> schedules.firstOrNull { it.id.toString() == call.query["id"] && it.date == call.query["date"] }
                ?.let { SportiumServer.Reply(200, mapOf("currentDate" to it.date, "scheduleDto" to mapOf("id" to it.id, "timeStart" to it.timeStart, "activity" to mapOf("name" to it.name)))) } ?: SportiumServer.Reply(404, mapOf("message" to "No session"))
            else -> null
        }
    }
}
