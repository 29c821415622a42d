/*
 * Reads the classic detail route's arguments from the back-stack entry and passes them to the
 * weight detail screen, along with the back callback and a settings opener.
 */
package weight

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.util.getParcelableCompat
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import weightscreens.WeightDetail

@Composable
internal fun WeightClassicDetailScreen(
    entry: NavBackStackEntry,
    onBack: () -> Unit,
    context: Context
) {
    val arguments = entry.arguments
    // The keys match the classic detail route's arguments. With no arguments at all, the weight
    // data and id are null; a missing id key gives an empty string, and the delete flag falls back
    // to false.
    WeightDetail(
        weightData = arguments?.getParcelableCompat("WeightData", WeightData::class.java),
        weightId = arguments?.getString("IdWeightData", ""),
        canDeleteWeight = arguments?.getBoolean(
            "CanDeleteWeight",
            false
        ) ?: false,
        openSettings = OpenSettingsFromWeightDetail(context),
        closeActivity = onBack,
    )
}
