package redeem

import f4.b0_2

class NavigateOnClick(
    val navController: b0_2,
) : Function0<Unit> {

    override fun invoke() {
        // The options block names RedeemRoute.Start, while the destination here is Result.
        navController.l(RedeemRoute.Result.route, NavigateWithPopUpOptions)
    }
}
