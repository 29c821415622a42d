/*
 * Draws a full-width row of two equal-width buttons: an outlined one that runs onCancel, and a
 * filled one that runs onClick while enabledButton is true.
 */
package components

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

/** A sheet's bottom actions: cancel (titleBar) and the main button, enabled when enabledButton. */
@Composable
fun BottomSheetScreenWithScrim(
    titleBar: String,
    button: String,
    enabledButton: Boolean,
    onCancel: () -> Unit,
    onClick: () -> Unit,
    colorPrimary: Color,
    textColor: Color
) {
    // The 16 dp padding comes after fillMaxWidth, so it insets the buttons inside the full width.
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        // Both buttons have weight 1f, so each gets half the width left after the 8 dp start
        // padding on the second. The cancel label takes colorPrimary.
        OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) { Text(titleBar, color = colorPrimary) }
        // When disabled, the container becomes textColor at 30% alpha. The label is white in both
        // states because the Text sets its colour directly.
        Button(
            onClick = onClick, enabled = enabledButton, modifier = Modifier.weight(1f).padding(start = 8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorPrimary, disabledContainerColor = textColor.copy(alpha = 0.3f))
        ) { Text(button, color = Color.White) }
    }
}
