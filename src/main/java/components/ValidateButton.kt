/*
 * A full-width Material 3 Button, enabled only when style is ButtonStyle.ENABLED and coloured from
 * backgroundColor and textColor. While isLoading is true, a spinner in textColor replaces the
 * label, but the button stays tappable unless style disables it.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ValidateButton(
    text: String,
    style: ButtonStyle,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    backgroundColor: Color,
    textColor: Color,
    isLoading: Boolean = false
) = Button(
    onClick = onClick,
    modifier = modifier.fillMaxWidth(),
    enabled = style == ButtonStyle.ENABLED,
    colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = textColor)
) { if (isLoading) CircularProgressIndicator(color = textColor) else Text(text) }
