// SERVER REPLACEMENT (notifications area): each member's notification history with its read state,
// seeded from stubs/data/notifications.json.
package server

import com.google.gson.Gson
import java.io.File

class NotificationsRoutes(seed: File = File("stubs/data/notifications.json")) : SportiumServer.Routes {
    class Notification(val idNotification: Int, val member: String, val message: String, var isRead: Boolean)
    class Seed(val notifications: List<Notification>)

    val notifications = Gson().fromJson(seed.readText(), Seed::class.java).notifications

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? {
        if (!call.path.startsWith("/notifications")) return null
        val own = notifications.filter { it.member == call.member.token }
        return when {
            call.method == "GET" && call.path == "/notifications/history" -> SportiumServer.Reply(200, mapOf(
                "notifications" to own.reversed().map {
                    mapOf("idNotification" to it.idNotification, "message" to it.message, "isRead" to it.isRead)
                }))
            call.method == "PUT" && call.path == "/notifications/read-all" -> {
                own.forEach { it.isRead = true }
                SportiumServer.Reply(200, mapOf("read" to true))
            }
            call.method == "PUT" && call.path.endsWith("/read") -> {
                val notification = own.firstOrNull { it.idNotification == call.path.split('/')[2].toIntOrNull() }
                    ?: return SportiumServer.Reply(404, mapOf("message" to "Unknown notification"))
                notification.isRead = true
                SportiumServer.Reply(200, mapOf("read" to true))
            }
            else -> null
        }
    }
}
