/*
 * Callable that opens the classic detail route for a tapped weight item, converting the item to
 * WeightData and passing its id.
 */
package weight

import androidx.navigation.NavHostController
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.healthtest.toWeightData

internal class WeightUnitItemClick(private val navController: NavHostController) : (WeightUnitData, Boolean) -> Unit {
    /**
     * isSelected is sent as the CanDeleteWeight argument.
     */
    override fun invoke(itemWeight: WeightUnitData, isSelected: Boolean) {
        navController.navigate(
            WeightRoutes.classicDetailRoute.create(
                itemWeight.toWeightData(),
                isSelected,
                itemWeight.id
            )
        )
    }
}
