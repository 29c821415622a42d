/*
 * Draws Material 3's outlined button with a 1 dp border and its text both in backColor, calling
 * callback on click and widening to the parent only when fillMaxWidth is set.
 */
package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * An outlined button: border and text in backColor.
 */
@Composable
fun OutlinedButton(
    modifier: Modifier = Modifier,
    backColor: Color,
    fillMaxWidth: Boolean = false,
    text: String,
    callback: () -> Unit,
) {
    // Fully qualified because this function is also named OutlinedButton and would otherwise call
    // itself.
    androidx.compose.material3.OutlinedButton(
        onClick = callback,
        modifier = if (fillMaxWidth) modifier.fillMaxWidth() else modifier,
        border = BorderStroke(1.dp, backColor),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = backColor)
    ) {
        Text(text = text)
    }
}
