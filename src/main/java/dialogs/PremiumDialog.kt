/*
 * A composable alert, composed while showDialog is true. Tapping outside, pressing back and the
 * dismiss button all call onDismiss, and confirm calls onConfirm.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The premium content dialog: confirm goes on to the subscription, dismiss closes it. */
@Composable
fun PremiumDialog(
    showDialog: Boolean,
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    onDismiss: () -> Unit,
    color: Color,
    onConfirm: () -> Unit
) {
    // Only the confirm text takes color, and neither button hides the dialog unless the caller
    // clears showDialog.
    if (showDialog) AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText, color = color) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
        title = { Text(title) },
        text = { Text(message) }
    )
}
