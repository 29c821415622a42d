package routes

import androidx.navigation.NavType

/** An argument of a route: its name and its type. Every argument may be left out (null). */
data class NavArgument(val name: String, val type: NavType<*>)
