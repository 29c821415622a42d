/*
 * Adds a vertical gap of height dp, 8 by default, so SectionSpacer(height = 16) leaves 16dp.
 */
package app.booking.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The space below a section's title. */
@Composable
fun SectionSpacer(modifier: Modifier = Modifier, height: Int = 8) {
    Spacer(modifier.height(height.dp))
}
