// SERVER REPLACEMENT (diary area): each member's diary, the components it holds and its entries,
// seeded from stubs/data/diary.json. An entry's session (diary/schedule) is the booking area's
// (BookingRoutes): a booked class's id is its schedule's id.
package server

import com.google.gson.Gson
import java.io.File

class DiaryRoutes(seed: File = File("stubs/data/diary.json")) : SportiumServer.Routes {
    class Activity(val id: Int, val action: Int, val date: String, val title: String)
    class Diary(val member: String, val components: MutableList<String>, val activities: MutableList<Activity>)
    class Seed(val diaries: List<Diary>)

    private val data = Gson().fromJson(seed.readText(), Seed::class.java)
    val diaries = data.diaries.toMutableList()

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? {
        if (!call.path.startsWith("/diary/") || call.method != "GET") return null
        val diary = diaries.firstOrNull { it.member == call.member.token }
        return when (call.path) {
            "/diary/components" -> SportiumServer.Reply(200, diary?.components.orEmpty())
            "/diary/activities" -> SportiumServer.Reply(200, diary?.activities.orEmpty())
            else -> null
        }
    }
}
