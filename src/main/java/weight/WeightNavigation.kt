/*
 * Builds the weight navigation graph, which starts on the history screen. That screen gets the
 * view model and the same nav controller, which it can use to reach the classic or pro detail
 * routes in this graph. Leaving history closes the activity, while both detail screens use the
 * back-pressed callback.
 */
package weight

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import navhost.composableRoute
import org.koin.androidx.compose.koinViewModel
import weightviewmodel.WeightViewModel

@Composable
fun WeightNavHost(
    viewModel: WeightViewModel = koinViewModel(),
    navController: NavHostController,
    closeActivity: () -> Unit,
    onBackPressed: () -> Unit,
    context: Context = LocalContext.current,
) {
    NavHost(
        navController = navController,
        startDestination = WeightRoutes.weightHistoryRoute.route
    ) {
        // History is the start destination, so its back action closes the whole activity instead
        // of popping the stack.
        composableRoute(WeightRoutes.weightHistoryRoute) {
            WeightHistoryContent(
                viewModel = viewModel,
                onBack = closeActivity,
                context = context,
                navController = navController
            )
        }
        // Both detail screens receive the back-stack entry so that they can read their own route
        // arguments.
        composableRoute(WeightRoutes.classicDetailRoute) {
            WeightClassicDetailScreen(
                entry = it,
                onBack = onBackPressed,
                context = context,
            )
        }
        composableRoute(WeightRoutes.weightProDetailRoute) {
            WeightProDetailScreen(
                entry = it,
                onBack = onBackPressed,
                context = context,
            )
        }
    }
}
