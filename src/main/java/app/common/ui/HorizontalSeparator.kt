/*
 * Draws a Material divider with the caller's modifier and its default thickness and colour.
 */
package app.common.ui

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A thin horizontal line. */
@Composable
fun HorizontalSeparator(modifier: Modifier = Modifier) {
    Divider(modifier)
}
