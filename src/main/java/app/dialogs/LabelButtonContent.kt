/*
 * Draws a bold button label whose color replaces the one in the shared label text style, keeping
 * its other settings.
 */
package app.dialogs

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.labelTextStyle

@Composable
fun LabelButtonContent(label: String,
                       color: Color) {

    Text(text = label, style = labelTextStyle().copy(color = color), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
}
