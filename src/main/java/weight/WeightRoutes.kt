/*
 * Defines the weight graph's routes and their typed arguments. The argument names are the keys
 * that the detail screens read back from the back-stack entry.
 */
package weight

import androidx.navigation.NavType
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import routes.ClassNavType
import routes.NavArgument
import routes.NavRoute

object WeightRoutes {
    val weightHistoryRoute = NavRoute("weightHistoryScreen")

    /**
     * The arguments are in the same order as the values WeightUnitItemClick passes to create:
     * weight data, delete flag, then id.
     */
    val classicDetailRoute = NavRoute(
        "classicDetailScreen",
        listOf(
            NavArgument("WeightData", ClassNavType(WeightData::class.java)),
            NavArgument("CanDeleteWeight", NavType.BoolType),
            NavArgument("IdWeightData", NavType.StringType),
        )
    )

    val weightProDetailRoute = NavRoute(
        "weightProDetail",
        listOf(
            NavArgument("WeightHistoryId", NavType.StringType),
        )
    )
}
