/*
 * Draws centred, clickable text in the given colour that acts as a link and calls onClick when
 * tapped.
 */
package links

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** A clickable text in the link colour, underlined when asked. */
@Composable
fun LinkTextView(linkText: String, color: Color, modifier: Modifier = Modifier, isUnderlined: Boolean = false, onClick: () -> Unit) {
    // Underlining is applied only when isUnderlined is true; otherwise the decoration is null and
    // only the colour and centring set the text apart.
    Text(
        text = linkText,
        color = color,
        textAlign = TextAlign.Center,
        textDecoration = if (isUnderlined) TextDecoration.Underline else null,
        modifier = modifier.clickable(onClick = onClick)
    )
}
