/*
 * Draws a compact black-on-white chip of icon and text, meant to sit over pictures.
 */
package app.ui.labels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A small white chip with its icon and text, over an image. */
@Composable
fun LabelChip(modifier: Modifier = Modifier, icon: Painter, text: String) {
    Row(
        modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 14 dp icon is forced black and has no content description.
        Icon(icon, null, Modifier.size(14.dp), tint = Color.Black)
        // 12 sp black text, 4 dp after the icon.
        Text(text, Modifier.padding(start = 4.dp), fontSize = 12.sp, color = Color.Black)
    }
}
