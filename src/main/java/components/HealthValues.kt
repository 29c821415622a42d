/*
 * Shows the three items of a HealthTestItems side by side in equal-width columns, each a small
 * label over a large value.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The weigh-in block: weight, fat and muscle side by side, each with its unit. */
@Composable
fun HealthValues(modifier: Modifier, healthValues: HealthTestItems) {
    Row(modifier) {
        // The column order is fixed: weight first, then grease, then muscle.
        listOf(healthValues.weightItem, healthValues.greaseItem, healthValues.muscleItem).forEach { item ->
            Column(Modifier.weight(1f)) {
                Text(item.label, style = MaterialTheme.typography.labelMedium)
                // The value and unit are joined by a space; for example, value "72.5" with unit
                // "kg" gives "72.5 kg".
                Text("${item.value} ${item.kilogramsText}", style = MaterialTheme.typography.titleLarge)
            }
        }
    }
}
