/*
 * Callable that navigates to the pro detail route, passing the given id as that route's single
 * argument.
 */
package weight

import androidx.navigation.NavHostController

internal class WeightProDetailClick(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(id: String) {
        navController.navigate(
            WeightRoutes.weightProDetailRoute.create(
                id
            )
        )
    }
}
