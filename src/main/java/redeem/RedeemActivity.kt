/*
 * Hosts a Compose navigation graph with two destinations inside the app theme. Both destinations
 * share one RewardsViewModel and the state collected from it. The start destination shows the
 * points and the products through RedeemViewContent and can refresh the points. The result
 * destination lists the products and, once one is picked, shows RewardRedeemProductScreen for it
 * until that screen's callback clears the pick.
 */
package redeem

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.referral.RewardRedeemProductScreen
import base.BaseComposeActivity
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import com.zalnerix.commonfunctions.composable.AppTheme
import org.koin.androidx.compose.koinViewModel
import rewards.RewardsViewModel

/**
 * The redeem flow: its start (the member's points and the option to see the rewards), then the
 * reward products, each opening RewardRedeemProductScreen.
 */
class RedeemActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                val viewModel: RewardsViewModel = koinViewModel()
                val state by viewModel.stateFlow.collectAsState()
                // Keyed on the view model, the points load runs once when composition starts and
                // again only if a different view model instance arrives, not on every
                // recomposition.
                LaunchedEffect(viewModel) { viewModel.getLoyaltyPoints() }
                val navController = rememberNavController()
                NavHost(navController, RedeemRoute.Start.route) {
                    // RedeemViewData is rebuilt from the state on each recomposition, so the start
                    // screen always shows the latest points and products.
                    composable(RedeemRoute.Start.route) { entry ->
                        RedeemViewContent(entry, navController, RedeemViewData(state.points, state.products)) {
                            // This trailing callback reloads the points when the start screen asks
                            // for a refresh.
                            viewModel.getLoyaltyPoints()
                        }
                    }
                    composable(RedeemRoute.Result.route) {
                        // The pick is held in remember, so it survives recomposition but is lost
                        // when this destination leaves composition or the activity is recreated.
                        var selected by remember { mutableStateOf<RewardRedeemProduct?>(null) }
                        // Copying the delegated state into a local lets Kotlin smart-cast it to
                        // non-null.
                        val product = selected
                        if (product != null) {
                            // The closing callback clears the pick, which returns this destination
                            // to the product list.
                            RewardRedeemProductScreen(state.points, product, viewModel) { selected = null }
                        } else LazyColumn {
                            // An empty product list shows an empty column.
                            items(state.products) {
                                // Each row formats the product's title and points through
                                // txt_reward_row; because padding follows clickable, the 16 dp
                                // lies inside the tap area.
                                Text(
                                    stringResource(R.string.txt_reward_row, it.title, it.points),
                                    Modifier.fillMaxWidth().clickable { selected = it }.padding(16.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
