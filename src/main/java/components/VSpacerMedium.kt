/*
 * Adds 16 dp of empty vertical space between items stacked in a column.
 */
package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A medium vertical space. */
@Composable
fun VSpacerMedium() {
    Spacer(Modifier.height(16.dp))
}
