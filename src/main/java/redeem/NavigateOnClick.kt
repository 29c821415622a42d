/*
 * When invoked, it navigates to the Result route, applying the pop-up and single-top rules of
 * NavigateWithPopUpOptions.
 */
package redeem

import androidx.navigation.NavHostController

class NavigateOnClick(
    val navController: NavHostController,
) : Function0<Unit> {

    override fun invoke() {
        navController.navigate(RedeemRoute.Result.route, NavigateWithPopUpOptions)
    }
}
