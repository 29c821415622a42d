/*
 * Draws the given text centred on a light grey circle whose size comes wholly from the caller's
 * modifier.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/** A member without an avatar: their name, small, in a grey circle. */
@Composable
fun BrandButtonNoRadiusSmall(modifier: Modifier = Modifier, text: String) {
    // The caller's modifier comes first, so a size it sets bounds the circle. Without one, the
    // circle shrinks to fit the text.
    Box(modifier.background(Color.LightGray, CircleShape), contentAlignment = Alignment.Center) {
        // The text is a single 10 sp line, cut with an ellipsis so a long name stays within the
        // width the box allows.
        Text(text, fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
