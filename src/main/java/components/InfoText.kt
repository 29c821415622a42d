/*
 * Shows centred text in the given colour that runs onClick when tapped.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/** A text that acts as a link: tapping it runs onClick. */
@Composable
fun InfoText(text: String, modifier: Modifier, color: Color, onClick: () -> Unit) {
    // The text is centred only within the width the caller's modifier gives it.
    Text(text = text, modifier = modifier.clickable(onClick = onClick), color = color, textAlign = TextAlign.Center)
}
