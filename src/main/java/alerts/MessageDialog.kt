/*
 * Shows a warning-styled message with one button inside a Compose Dialog while show is true.
 * Nothing here clears show, so the dialog stays until the caller passes false.
 */
package alerts

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import app.dialogs.DialogType

/**
 * The message sheet (app.ui.dialogs.MessageDialog) with one button, shown in a dialog while show is
 * true; the button and a dismissal call onDismiss. The sheet takes its colours from its warning type.
 */
@Composable
fun MessageDialog(show: Boolean, title: String, message: String, textButton: String, buttonColor: Color, onDismiss: () -> Unit) {
    if (show) {
        Dialog(onDismissRequest = onDismiss) {
            app.ui.dialogs.MessageDialog(type = DialogType.WARNING, title = title, message = message, buttonText = textButton, onClickButton = onDismiss)
        }
    }
}
