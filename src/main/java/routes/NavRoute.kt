package routes

import androidx.navigation.NamedNavArgument

/**
 * A destination of a navigation graph: the page (tab) it belongs to, its route and its arguments.
 */
class NavRoute(val page: Int, val route: String, val args: List<NamedNavArgument>?)
