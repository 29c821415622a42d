/*
 * Registers a NavRoute's destination under its path, so the query placeholders match the routes
 * that create builds.
 */
package routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/** Adds the destination of a NavRoute, with its arguments, each nullable. */
fun NavGraphBuilder.composable(
    route: NavRoute,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) = composable(
    route = route.path,
    arguments = route.arguments.map { argument ->
        navArgument(argument.name) {
            type = argument.type
            // Follows the type's own rule: true for ClassNavType, false for a type that refuses
            // null.
            nullable = argument.type.isNullableAllowed
        }
    },
    content = content
)
