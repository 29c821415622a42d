/*
 * Wires the history screen into the navigation graph. Settings opens through
 * OpenSettingsFromWeightHistory, back uses onBack, and a click on a classic or professional
 * weigh-in becomes a navigation on navController through its click class.
 */
package weight

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import weightscreens.WeightHistoryScreen
import weightviewmodel.WeightViewModel

@Composable
internal fun WeightHistoryContent(
    viewModel: WeightViewModel,
    onBack: () -> Unit,
    context: Context,
    navController: NavHostController
) {
    // This is the start destination, so back closes the activity, while both item clicks push onto
    // the same navController.
    WeightHistoryScreen(
        viewModel = viewModel,
        openSettingsActivity = OpenSettingsFromWeightHistory(context),
        closeActivity = onBack,
        navigateToWeightDetail = WeightUnitItemClick(
            navController
        ),
        navigateToWeightProDetail = WeightProDetailClick(navController),
    )
}
