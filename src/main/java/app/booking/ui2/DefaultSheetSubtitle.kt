/*
 * Draws the subtitle in the body text style, with the given alignment and the caller's modifier.
 */
package app.booking.ui2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import theme.textStyleBody

/** A sheet's text under its title. */
@Composable
fun DefaultSheetSubtitle(subtitle: String, textAlign: TextAlign, modifier: Modifier = Modifier) {
    Text(subtitle, modifier, style = textStyleBody(), textAlign = textAlign)
}
