package redeem

import androidx.navigation.NavOptionsBuilder

/**
 * Stateless; every call pairs the Start route with PopUpToInclusive.
 */
object NavigateWithPopUpOptions : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(RedeemRoute.Start.route, PopUpToInclusive)
        navigate.launchSingleTop = true
    }
}
