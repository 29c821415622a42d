/*
 * Wraps a Material 3 Button that spans the full width, coloured from background and textColor,
 * with the text as its only content.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The main action of a screen or dialog: a full-width button filled with the accent colour. */
@Composable
fun FilledButton(
    background: Color,
    textColor: Color,
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // fillMaxWidth is chained after the caller's modifier. With enabled false, Material's disabled
    // colours apply, since none are set here.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = background, contentColor = textColor)
    ) {
        Text(text)
    }
}
