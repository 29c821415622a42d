/*
 * Shows a single labeled value as a horizontally centered vertical stack: an 18dp gray icon, the
 * title in bodyMedium, then the value in bodySmall, with 2dp gaps between them.
 */
package app.booking.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import theme.bodyMedium
import theme.bodySmall

@Composable
fun InfoItem(
    modifier: Modifier = Modifier,
    title: String,
    iconRes: Painter,
    value: String
) {
    // The caller's modifier is applied only to this outer column, so sizing or weight set by a
    // parent row covers the whole item while the icon and texts keep their fixed styling.
    Column(
        horizontalAlignment = CenterHorizontally,
        modifier = modifier
    ) {
        Icon(
            painter = iconRes,
            contentDescription = null,
            tint = colorResource(id = R.color.gray_8),
            modifier = Modifier.size(18.dp)
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = title, style = bodyMedium()
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = value, style = bodySmall()
        )
    }
}
