/*
 * Draws one workout item as a full-width Material 3 card. The card's tap and the icon button's tap
 * are separate callbacks. The selected state only switches a black border on and off.
 */
package app.ui.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import theme.bodyStyle
import theme.sectionTitleStyle

/** A card of a workout's item: its title and subtitle, an icon button; a border when selected. */
@Composable
fun WorkoutItemCard(
    modifier: Modifier,
    color: Color,
    title: String,
    subtitle: String,
    icon: Painter,
    isSelected: Boolean,
    onClick: () -> Unit,
    onIconClick: () -> Unit
) {
    // fillMaxWidth is appended to the caller's modifier, so the card always spans its parent.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = color),
        border = if (isSelected) BorderStroke(2.dp, Color.Black) else null
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // The text column takes all width left over, pushing the icon button to the end.
            Column(Modifier.weight(1f)) {
                Text(title, style = sectionTitleStyle())
                Text(subtitle, style = bodyStyle())
            }
            // The icon has no content description, so accessibility services skip it; its tap does
            // not trigger the card's onClick.
            IconButton(onClick = onIconClick) { Icon(icon, contentDescription = null) }
        }
    }
}
