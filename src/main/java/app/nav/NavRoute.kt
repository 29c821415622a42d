package app.nav

import android.net.Uri
import com.google.gson.Gson

/**
 * A destination of a NavHost: its page, its route and the arguments that its route carries.
 */
class NavRoute(val page: Int, val route: String, val args: List<NamedNavArgument>?) {
    /** The route as the NavHost registers it: each argument is a path segment. */
    val pattern: String get() = route + args.orEmpty().joinToString("") { "/{${it.name}}" }

    /** The route to navigate to, with the value of its argument. */
    fun build(arg: Any): String = "$route/${Uri.encode(Gson().toJson(arg))}"
}
