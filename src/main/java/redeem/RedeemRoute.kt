/*
 * Gives each redeem destination a fixed route string, which RedeemActivity's NavHost registers and
 * uses as its start.
 */
package redeem

/** The redeem flow's destinations: the start with its options, and the result that replaces it. */
sealed class RedeemRoute(val route: String) {
    object Start : RedeemRoute("redeemStart")
    object Result : RedeemRoute("redeemResult")
}
