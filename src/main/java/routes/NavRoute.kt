package routes

import android.net.Uri

/**
 * A route of a NavHost with its arguments, given as query parameters so that each may be absent.
 * path is the pattern the destination is registered under; create(...) fills it with values in the
 * order of the arguments (Parcelables through their ClassNavType).
 */
class NavRoute(private val name: String, val arguments: List<NavArgument> = emptyList()) {
    val path: String =
        if (arguments.isEmpty()) name else name + arguments.joinToString("&", "?") { "${it.name}={${it.name}}" }

    fun create(vararg args: Any?): String =
        name + arguments.zip(args).filter { it.second != null }.joinToString("&", "?") { (argument, value) ->
            val text = (argument.type as? ClassNavType<*>)?.serialize(value!!) ?: value.toString()
            "${argument.name}=${Uri.encode(text)}"
        }
}
