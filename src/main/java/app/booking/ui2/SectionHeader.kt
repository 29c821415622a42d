/*
 * Draws a full-width title row on the corporate colour resource. The title takes the remaining
 * width, and a refresh icon sits at the end when the data asks for it.
 */
package app.booking.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import theme.textStyleSubtitle

/** A section's title bar in the centre's colour; its right icon runs the section's action. */
@Composable
fun SectionHeader(data: SectionHeaderData, modifier: Modifier = Modifier) {
    Row(
        modifier.fillMaxWidth().background(colorResource(R.color.corporate_color)).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) pushes the icon to the right edge, whatever the title's length.
        Text(data.title, Modifier.weight(1f).padding(vertical = 12.dp), style = textStyleSubtitle().copy(color = data.contentColor))
        if (data.isVisibleIconRight) {
            // The icon is always the refresh glyph, tinted like the text, and the title doubles as
            // its content description for accessibility.
            IconButton(data.onClick) { Icon(Icons.Filled.Refresh, data.title, tint = data.contentColor) }
        }
    }
}
