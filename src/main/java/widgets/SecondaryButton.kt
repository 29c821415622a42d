/*
 * Draws an outlined button that always fills the width, with a 1 dp border and text in the given
 * colour; the caller's modifier is applied before fillMaxWidth.
 */
package widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A second action: a full-width button outlined and written in the accent colour. */
@Composable
fun SecondaryButton(
    color: Color,
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // The border is a fixed stroke, so it keeps the given colour even when the button is disabled.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        border = BorderStroke(1.dp, color),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = color)
    ) {
        Text(text)
    }
}
