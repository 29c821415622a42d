/*
 * Draws a Material 3 button filled in backColor with text in contentColor, running callback on
 * each click and stretching to full width only when fillMaxWidth is true.
 */
package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A filled button in backColor with its text in contentColor.
 */
@Composable
fun FilledButton(
    modifier: Modifier = Modifier,
    backColor: Color,
    contentColor: Color,
    fillMaxWidth: Boolean = false,
    text: String,
    callback: () -> Unit,
) {
    // The width modifier is chained after the caller's own modifier rather than replacing it.
    Button(
        onClick = callback,
        modifier = if (fillMaxWidth) modifier.fillMaxWidth() else modifier,
        colors = ButtonDefaults.buttonColors(containerColor = backColor, contentColor = contentColor)
    ) {
        Text(text = text)
    }
}
