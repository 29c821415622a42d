/*
 * Maps a ChipData onto a Material 3 AssistChip, taking its content, tap handling and colours from
 * the data and marking selection by border width.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A chip from its ChipData (a selected chip gets a darker border). */
@Composable
fun Chip(data: ChipData, modifier: Modifier = Modifier.padding(horizontal = 16.dp)) {
    // A null contentColor falls back to black and a null borderColor to grey. A selected chip gets
    // a 2 dp border and others 1 dp. A null icon leaves the leading slot empty. The default 16 dp
    // horizontal padding is lost when a caller passes its own modifier.
    AssistChip(
        onClick = data.onClick,
        label = { Text(data.label) },
        modifier = modifier,
        enabled = data.enabled,
        leadingIcon = data.icon?.let { icon -> { Icon(icon, null) } },
        colors = AssistChipDefaults.assistChipColors(
            containerColor = data.backgroundColor,
            labelColor = data.contentColor ?: Color.Black
        ),
        border = BorderStroke(if (data.selected) 2.dp else 1.dp, data.borderColor ?: Color.Gray)
    )
}
