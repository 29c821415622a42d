// SERVER REPLACEMENT, public-profile area: a member may leave their public profile to configure
// later; the server keeps who did.
package server

class IcebreakerRoutes : SportiumServer.Routes {
    /** The members (by token) who left their public profile for later. */
    val configureLater = mutableSetOf<String>()

    override fun serve(call: SportiumServer.Call): SportiumServer.Reply? = when ("${call.method} ${call.path}") {
        "POST /icebreaker/config-later" -> {
            configureLater += call.member.token
            SportiumServer.Reply(200, mapOf<String, Any>())
        }
        else -> null
    }
}
