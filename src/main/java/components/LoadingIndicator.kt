/*
 * Shows an indeterminate Material 3 spinner.
 */
package components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A spinner in the accent colour (color, or indicatorColor as some screens name it), while something loads. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, indicatorColor: Color = color) {
    // Only indicatorColor reaches the spinner. It defaults to color, so either name works, and
    // when both are given indicatorColor wins.
    CircularProgressIndicator(modifier = modifier, color = indicatorColor)
}

