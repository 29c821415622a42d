/*
 * Builds a sheet's title row: a left icon button, the title filling the width between them, and a
 * right icon. SheetIcon draws an icon only when it has a drawable.
 */
package app.booking.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.textStyleSubtitle

/** A sheet's title bar: the icon that runs onClickIcon (the close), the title, the right icon if any. */
@Composable
fun DefaultSheetTitle(
    iconRight: DrawableSemantic,
    title: String,
    colorText: Color,
    isBold: Boolean,
    icon: DrawableSemantic,
    onClickIcon: () -> Unit
) {
    Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        SheetIcon(icon, onClickIcon)
        // isBold picks bold or normal weight on the subtitle style, which is tinted colorText.
        Text(
            title,
            Modifier.weight(1f).padding(horizontal = 8.dp),
            style = textStyleSubtitle().copy(color = colorText, fontWeight = if (isBold) FontWeight.Bold else FontWeight.Normal)
        )
        // The right icon's click does nothing; it is only shown.
        SheetIcon(iconRight) {}
    }
}

@Composable
private fun SheetIcon(icon: DrawableSemantic, onClick: () -> Unit) {
    // A DrawableSemantic without a drawable leaves no button, so its space disappears and the
    // title grows wider.
    val drawable = icon.drawable ?: return
    IconButton(onClick) {
        // With no tint, Color.Unspecified draws the painter in its own colours.
        Icon(
            painterResource(drawable),
            null,
            tint = icon.colorTint?.let { colorResource(it) } ?: Color.Unspecified
        )
    }
}
