/*
 * Lays out two equal-width buttons in a padded row. The secondary action comes first as an
 * outlined button. The primary one can be disabled, and then it takes a faded secondary colour.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The booking detail's bottom bar: the secondary action outlined, the primary one filled. */
@Composable
fun BookingBottomBar(
    secondaryText: String,
    onSecondaryClick: () -> Unit,
    primaryText: String,
    isPrimaryEnabled: Boolean,
    primaryColor: Color,
    secondaryColor: Color,
    onPrimaryClick: () -> Unit
) {
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        // The secondary label uses the primary colour, not secondaryColor.
        OutlinedButton(onClick = onSecondaryClick, modifier = Modifier.weight(1f)) { Text(secondaryText, color = primaryColor) }
        // The 8 dp start padding sits inside the weighted slot, so the gap comes out of the
        // primary button's half.
        Button(
            onClick = onPrimaryClick,
            enabled = isPrimaryEnabled,
            modifier = Modifier.weight(1f).padding(start = 8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = primaryColor, disabledContainerColor = secondaryColor.copy(alpha = 0.3f))
        ) { Text(primaryText, color = Color.White) }
    }
}
