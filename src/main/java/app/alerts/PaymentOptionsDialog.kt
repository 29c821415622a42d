/*
 * Shows an AlertDialog with the title, the message and three stacked text buttons while show is
 * true.
 */
package app.alerts

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A paid activity's options: take out the fee, pay with credits, or cancel. */
@Composable
fun PaymentOptionsDialog(
    show: Boolean,
    title: String,
    message: String,
    feeText: String,
    creditsText: String,
    color: Color,
    onFeeClick: () -> Unit,
    onCreditsClick: () -> Unit,
    cancelText: String,
    onCancel: () -> Unit
) {
    // A back press or an outside tap runs onCancel, the same as the cancel button. No button hides
    // the dialog by itself, so it stays until the caller passes show as false.
    if (show) AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = {
            Column {
                TextButton(onClick = onFeeClick) { Text(feeText, color = color) }
                TextButton(onClick = onCreditsClick) { Text(creditsText, color = color) }
                // The cancel button keeps the default text colour, unlike the two payment choices.
                TextButton(onClick = onCancel) { Text(cancelText) }
            }
        },
        title = { Text(title) },
        text = { Text(message) }
    )
}
