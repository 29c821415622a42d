/*
 * Shows a rounded white card, with a progress spinner and an optional message, inside a Compose
 * Dialog while show is true.
 */
package app.alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** A spinner in the accent colour with its message, over the screen while show is true. */
@Composable
fun LoadingDialog(show: Boolean, message: String, color: Color) {
    if (show) {
        // The empty dismiss handler means back presses and outside taps do nothing; the card goes
        // away only when the caller passes show as false.
        Dialog(onDismissRequest = {}) {
            Column(
                Modifier.background(Color.White, RoundedCornerShape(10.dp)).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(color = color)
                // An empty message leaves the text out, so no 16dp gap sits under the spinner.
                if (message.isNotEmpty()) Text(message, Modifier.padding(top = 16.dp))
            }
        }
    }
}
