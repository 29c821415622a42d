/*
 * A Material 3 horizontal divider whose thickness arrives as a plain Int and is converted to dp.
 */
package components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** A horizontal line between rows, thickness in dp. */
@Composable
fun SeparatorLine(thickness: Int = 1) {
    HorizontalDivider(thickness = thickness.dp)
}
