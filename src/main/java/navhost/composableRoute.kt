package navhost

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import navgraph.composable
import routes.NavRoute

/** Registers the route's destination in the graph (the same as navgraph.composable). */
fun NavGraphBuilder.composableRoute(
    route: NavRoute,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) = composable(route, content)
