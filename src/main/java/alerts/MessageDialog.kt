package alerts

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A message with one button, shown while show is true; the button and a dismissal call onDismiss. */
@Composable
fun MessageDialog(show: Boolean, title: String, message: String, textButton: String, buttonColor: Color, onDismiss: () -> Unit) {
    if (show) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(textButton, color = buttonColor) } },
            title = { Text(title) },
            text = { Text(message) }
        )
    }
}
