package navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import routes.NavRoute

/** Registers the route's destination, with its arguments, in the graph. */
fun NavGraphBuilder.composable(
    route: NavRoute,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) = composable(route.route, route.args.orEmpty(), content = content)
