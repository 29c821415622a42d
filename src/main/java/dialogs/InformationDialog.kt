/*
 * A composable alert, composed only while visible is true. Tapping outside, pressing back and the
 * dismiss button all call onDismissDialogRequest, and the confirm button calls onConfirmClicked.
 * Neither hides the dialog, so the caller must set visible to false.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** An alert with a title, a text, a confirm and a dismiss button; shown while visible. */
@Composable
fun InformationDialog(
    onDismissDialogRequest: () -> Unit,
    onConfirmClicked: () -> Unit,
    title: String,
    dialogText: String,
    confirmText: String,
    dismissText: String,
    backgroundColor: Color,
    visible: Boolean
) {
    if (visible) {
        // Both button texts use backgroundColor.
        AlertDialog(
            onDismissRequest = onDismissDialogRequest,
            confirmButton = { TextButton(onClick = onConfirmClicked) { Text(confirmText, color = backgroundColor) } },
            dismissButton = { TextButton(onClick = onDismissDialogRequest) { Text(dismissText, color = backgroundColor) } },
            title = { Text(title) },
            text = { Text(dialogText) }
        )
    }
}
