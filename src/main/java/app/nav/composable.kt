/*
 * Registers a NavRoute with Navigation Compose, using its placeholder pattern and one typed
 * navArgument per declared argument.
 */
package app.nav

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable as destination
import androidx.navigation.navArgument

/**
 * Adds the route's destination, with its arguments, to the NavHost.
 */
fun NavGraphBuilder.composable(navRoute: NavRoute, content: @Composable (NavBackStackEntry) -> Unit) {
    // The import is aliased because calling composable here would recurse into this function
    // itself.
    destination(
        route = navRoute.pattern,
        arguments = navRoute.args.orEmpty().map { arg -> navArgument(arg.name) { type = arg.type } }
    ) { content(it) }
}
