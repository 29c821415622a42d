/*
 * Composable that renders RedeemContent with the given data, null as its second argument, and an
 * OnRedeemOptionClick built from the nav controller and the onNavigate callback.
 */
package redeem

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import rewards.RedeemContent

@Composable
fun RedeemViewContent(
    entry: NavBackStackEntry,
    navController: NavHostController,
    redeemData: RedeemViewData,
    onNavigate: () -> Unit,
) {
    RedeemContent(
        redeemData,
        null,
        OnRedeemOptionClick(navController, onNavigate)
    )
}
