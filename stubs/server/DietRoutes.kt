// SERVER REPLACEMENT (diet area): each member's diet for today, seeded from stubs/data/diet.json.
package server

import com.google.gson.Gson
import java.io.File

class DietRoutes(seed: File = File("stubs/data/diet.json")) : SportiumServer.Routes {
    class Intake(val idIntake: Int, val name: String, val foods: List<String>, val observation: String?)
    class Diet(val member: String, val type: String, val intakes: MutableList<Intake>)
    class Seed(val diets: List<Diet>)

    val diets = Gson().fromJson(seed.readText(), Seed::class.java).diets.toMutableList()

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? {
        if (call.method != "GET" || call.path != "/diet/today") return null
        return diets.firstOrNull { it.member == call.member.token }?.let { SportiumServer.Reply(200, it) }
            ?: SportiumServer.Reply(404, mapOf("message" to "No diet"))
    }
}
