/*
 * Holds the single NavRoute for the rewards destination, keyed by the string rewardsRoute.
 */
package ok

import routes.NavRoute

object RewardsRoutes {
    val rewardsRoute = NavRoute(0, "rewardsRoute", null)
}
