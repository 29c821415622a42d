/*
 * Draws one tappable option as a row, with the icon and its text centred vertically.
 */
package options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** A tappable option row: an icon in the given colour and its text. */
@Composable
fun OptionItem(modifier: Modifier, text: String, icon: Painter, color: Color, onClick: () -> Unit) {
    // clickable comes before the caller's modifier, so the whole area, including any padding the
    // caller adds, responds to taps.
    Row(Modifier.clickable(onClick = onClick).then(modifier), verticalAlignment = Alignment.CenterVertically) {
        // With a null content description the icon is decorative, so screen readers announce only
        // the text.
        Icon(icon, contentDescription = null, tint = color)
        // The 12 dp start padding spaces the text from the icon; only the icon takes the colour.
        Text(text, Modifier.padding(start = 12.dp))
    }
}
