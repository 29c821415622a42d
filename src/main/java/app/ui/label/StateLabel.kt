/*
 * Renders a status as an optional coloured dot followed by its text, in one vertically centred
 * row.
 */
package app.ui.label

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.bodyTextStyle

/** A state's text after a dot of its colour; no dot when dotColor is null. */
@Composable
fun StateLabel(dotColor: Color?, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // With no colour, both the dot and its 4 dp gap are left out, so the text starts flush.
        if (dotColor != null) {
            // An 8 dp circle filled with dotColor.
            Box(Modifier.size(8.dp).background(dotColor, CircleShape))
            Spacer(Modifier.width(4.dp))
        }
        Text(text, style = bodyTextStyle())
    }
}
