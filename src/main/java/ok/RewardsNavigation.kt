/*
 * Hosts the rewards screen in a one-destination Compose navigation graph and starts the rewards
 * tutorial activity. The host's context and its Koin-provided view model are passed straight to
 * the rewards content.
 */
package ok

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import navhost.composableRoute
import org.koin.androidx.compose.koinViewModel
import rewards.RewardsViewModel

@Composable
fun RewardsNavHost(
    navController: NavHostController = rememberNavController(),
    context: Context = LocalContext.current,
    viewModel: RewardsViewModel = koinViewModel()
) {
    // The rewards route is the only destination, so it is also the start destination.
    NavHost(
        navController = navController,
        startDestination = RewardsRoutes.rewardsRoute.route
    ) {
        composableRoute(RewardsRoutes.rewardsRoute) {
            RewardsContent(context = context, viewModel = viewModel)
        }
    }
}

fun openRewardsTutorial(context: Context, openBeforeMain: Boolean) {
    Intent(context, RewardsTutorialActivity::class.java).apply {
        // The flag is stored under the key "openBeforeRewards", so any reader of this intent must
        // use that key and not the parameter name.
        putExtra("openBeforeRewards", openBeforeMain)
        context.startActivity(this)
    }
}
