package navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import routes.NavRoute
import routes.composable as composableWithArguments

/** Registers the route's destination, with its arguments (of the tab's pages, or its own), in the graph. */
fun NavGraphBuilder.composable(
    route: NavRoute,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) = if (route.args != null) composable(route.route, route.args.orEmpty(), content = content) else composableWithArguments(route, content)
