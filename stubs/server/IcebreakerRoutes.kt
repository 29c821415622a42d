// SERVER REPLACEMENT, public-profile area: a member may leave their public profile to configure
// later (the server keeps who did), read their public profile and save it.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject

class IcebreakerRoutes : SportiumServer.Routes {
    /** The members (by token) who left their public profile for later. */
    val configureLater = mutableSetOf<String>()
    /** Each member's public profile (avatar, instagram, isVisiblePublicProfile, publicName, tiktok), by token. */
    val profiles = mutableMapOf<String, JsonObject>()

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? = when ("${call.method} ${call.path}") {
        "POST /icebreaker/config-later" -> {
            configureLater += call.member.token
            SportiumServer.Reply(200, mapOf<String, Any>())
        }
        "GET /icebreaker/profile" ->
            profiles[call.member.token]?.let { SportiumServer.Reply(200, it) } ?: SportiumServer.Reply(404, mapOf<String, Any>())
        "PUT /icebreaker/profile" -> {
            val profile = Gson().fromJson(call.body, JsonObject::class.java)
            if (profile?.get("publicName")?.asString.isNullOrBlank()) SportiumServer.Reply(400, mapOf("message" to "The public name is required"))
            else {
                profiles[call.member.token] = profile
                SportiumServer.Reply(200, mapOf<String, Any>())
            }
        }
        else -> null
    }
}
