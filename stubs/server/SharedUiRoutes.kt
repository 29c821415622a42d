// SERVER REPLACEMENT, shared UI: the centre's details (address, phone, e-mail, opening hours, seeded
// from stubs/data/shared-ui.json) in the centre data, and the utilities service that stores a
// Base64 upload in memory and serves it back at the URL it answers.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.util.Base64

class SharedUiRoutes(private val server: SportiumServer, seed: File = File("stubs/data/shared-ui.json")) : SportiumServer.Routes {
    class Details(val address: String?, val phone: String?, val email: String?, val schedule: String?)
    class Seed(val details: Map<String, Details>)

    private val details = Gson().fromJson(seed.readText(), Seed::class.java).details
    /** The files uploaded, by their path under /utilities/files. */
    val files = LinkedHashMap<String, ByteArray>()

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? = when {
        call.method == "GET" && call.path == "/center/data" && call.center != null -> {
            val center = call.center
            val detail = details[center.id]
            SportiumServer.Reply(200, mapOf(
                "name" to center.name,
                "centerPermission" to mapOf("activeNotificationMenu" to center.activeNotificationMenu,
                    "activeBtScale" to center.activeBtScale, "activeScaleManual" to center.activeScaleManual),
                "address" to detail?.address, "phone" to detail?.phone, "email" to detail?.email, "schedule" to detail?.schedule
            ))
        }
        call.method == "POST" && call.path == "/utilities/send-base64" -> {
            val base64 = Gson().fromJson(call.body, JsonObject::class.java)?.get("base64")?.asString
            if (base64 == null) SportiumServer.Reply(400, mapOf("message" to "No base64"))
            else {
                val folder = "members/" + call.member.token + "/"
                val name = "file-" + (files.size + 1) + ".jpg"
                files[folder + name] = Base64.getDecoder().decode(base64)
                SportiumServer.Reply(200, mapOf("folder" to folder, "name" to name,
                    "uri" to "http://127.0.0.1:" + server.port + "/utilities/files/" + folder + name))
            }
        }
        call.method == "GET" && call.path.startsWith("/utilities/files/") ->
            files[call.path.removePrefix("/utilities/files/")]?.let { SportiumServer.Reply(200, it) }
                ?: SportiumServer.Reply(404, mapOf("message" to "No file"))
        else -> null
    }
}
