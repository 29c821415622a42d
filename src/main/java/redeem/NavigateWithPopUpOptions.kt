package redeem

import f4.e0_2

/**
 * Stateless; every call pairs the Start route with PopUpToInclusive.
 */
object NavigateWithPopUpOptions : Function1<e0_2, Unit> {

    override fun invoke(navigate: e0_2) {
        navigate.a(RedeemRoute.Start.route, PopUpToInclusive)
        navigate.b = true
    }
}
