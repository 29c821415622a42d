// SERVER REPLACEMENT (induction assistant): each member's onboarding tasks with their status
// (0 pending, 1 assigned, 2 performed) and, for a task done by booking, the activity to book;
// seeded from stubs/data/induction.json.
package server

import com.google.gson.Gson
import java.io.File

class InductionRoutes(seed: File = File("stubs/data/induction.json")) : SportiumServer.Routes {
    class BookingAction(val idActivity: Int, val activityName: String)
    class Task(val member: String, val idTask: Int, val title: String, var status: Int, val bookingAction: BookingAction?)
    class Seed(val tasks: List<Task>)

    val tasks = Gson().fromJson(seed.readText(), Seed::class.java).tasks.toMutableList()

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? {
        if (call.method != "GET" || call.path != "/induction-assistant/tasks") return null
        return SportiumServer.Reply(200, tasks.filter { it.member == call.member.token })
    }
}
