package androidx.compose.ui.platform

import android.content.Context

/**
 * The app's URL builders (not part of Compose despite the package): the base of a service from
 * its url_base_* resource, and the base of the easy-query web pages of a centre, signed with the
 * member's session token.
 */
object u2_2 {
    fun u(context: Context, res: Int): String = context.getString(res)

    fun v(centerId: Int, context: Context, token: String): String =
        context.getString(com.proyecto.sportium.R.string.url_base_easy_query) + "?idCenter=$centerId&token=$token"
}
