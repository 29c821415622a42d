/*
 * Shows the same indeterminate circular spinner as LoadingAnimation, in the given colour, with
 * size and position left to the modifier.
 */
package loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The spinner shown over a screen while it waits for the server.
 */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Color) {
    CircularProgressIndicator(modifier = modifier, color = color)
}
