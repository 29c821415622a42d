package weight

import androidx.navigation.NavType
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import routes.NavArgType
import routes.NavRoute
import routes.RouteArgument

object WeightRoutes {
    val weightHistoryRoute = NavRoute("weightHistoryScreen")

    /**
     * Argument names must match the keys WeightClassicDetailScreen reads, and their order the
     * positional values WeightUnitItemClick formats.
     */
    val classicDetailRoute = NavRoute(
        "classicDetailScreen",
        listOf(
            RouteArgument("WeightData", NavArgType(WeightData::class.java)),
            RouteArgument("CanDeleteWeight", NavType.BoolType),
            RouteArgument("IdWeightData", NavType.StringType),
        )
    )

    /**
     * "WeightHistoryId" is the key WeightProDetailScreen reads.
     */
    val weightProDetailRoute = NavRoute(
        "weightProDetail",
        listOf(
            RouteArgument("WeightHistoryId", NavType.StringType),
        )
    )
}
