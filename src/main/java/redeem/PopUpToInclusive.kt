package redeem

import f4.n0_2

/**
 * Stateless, so one shared instance serves every navigation that uses it.
 */
object PopUpToInclusive : Function1<n0_2, Unit> {

    override fun invoke(popUpTo: n0_2) {
        popUpTo.a = true
    }
}
