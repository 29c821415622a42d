/*
 * Reads the WeightHistoryId argument and shows the pro weight detail, along with the back callback
 * and a settings opener.
 */
package weight

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import weightscreens.WeightProDetail

@Composable
internal fun WeightProDetailScreen(
    entry: NavBackStackEntry,
    onBack: () -> Unit,
    context: Context
) {
    // Null when the entry has no arguments or the key is absent.
    val weightHistoryId: String? = entry.arguments?.getString("WeightHistoryId")
    WeightProDetail(
        onBack = onBack,
        onOpenSettings = OpenSettingsFromProDetail(context),
        weightHistoryId = weightHistoryId,
    )
}
