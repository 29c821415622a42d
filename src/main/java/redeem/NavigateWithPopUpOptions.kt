/*
 * Sets navigation options that pop the back stack up to and including the Start route and launch
 * the destination single-top.
 */
package redeem

import androidx.navigation.NavOptionsBuilder

object NavigateWithPopUpOptions : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(RedeemRoute.Start.route, PopUpToInclusive)
        options.launchSingleTop = true
    }
}
