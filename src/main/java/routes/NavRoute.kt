/*
 * Builds both the route pattern and the concrete routes from one name and argument list, so a
 * destination's registration and its navigation calls stay in step. The page-based constructor
 * takes no arguments, so its path is just the route.
 */
package routes

import android.net.Uri
import androidx.navigation.NamedNavArgument

/**
 * A route of a NavHost with its arguments, given as query parameters so that each may be absent.
 * path is the pattern the destination is registered under; create(...) fills it with values in the
 * order of the arguments (Parcelables through their ClassNavType). A destination of a tab's graph
 * is also named by the page (tab) it belongs to, its route and its arguments.
 */
class NavRoute(private val name: String, val arguments: List<NavArgument> = emptyList()) {
    var page: Int = 0
        private set
    var args: List<NamedNavArgument>? = null
        private set
    val route: String get() = name

    constructor(page: Int, route: String, args: List<NamedNavArgument>?) : this(route) {
        this.page = page
        this.args = args
    }

    /**
     * For example, name detail with arguments id and item gives detail?id={id}&item={item}.
     */
    val path: String =
        if (arguments.isEmpty()) name else name + arguments.joinToString("&", "?") { "${it.name}={${it.name}}" }

    /**
     * Values pair with arguments by position, extra values are dropped and null values are left
     * out, so create(5, null) gives detail?id=5. Uri.encode turns the '=' padding of Base64 into
     * %3D.
     */
    fun create(vararg args: Any?): String =
        name + arguments.zip(args).filter { it.second != null }.joinToString("&", "?") { (argument, value) ->
            val text = (argument.type as? ClassNavType<*>)?.serialize(value!!) ?: value.toString()
            "${argument.name}=${Uri.encode(text)}"
        }
}
