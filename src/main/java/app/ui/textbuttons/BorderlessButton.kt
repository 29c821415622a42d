/*
 * Wraps Material 3's TextButton and sets only its content colour.
 */
package app.ui.textbuttons

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A minor action: a button with no background, written in the accent colour. */
@Composable
fun BorderlessButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    color: Color,
    enabled: Boolean
) {
    // Only the content colour is overridden, so enabled decides the colour and a disabled button
    // uses the default disabled colour.
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled, colors = ButtonDefaults.textButtonColors(contentColor = color)) {
        Text(text)
    }
}
