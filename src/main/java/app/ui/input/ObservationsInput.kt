/*
 * A controlled outlined text field; the caller holds the text and receives every edit.
 */
package app.ui.input

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A multi-line field for annotations. */
@Composable
fun ObservationsInput(modifier: Modifier, text: String, enabled: Boolean, isError: Boolean, onTextChange: (String) -> Unit) {
    // minLines 3 keeps at least three lines tall; isError only switches the error styling.
    OutlinedTextField(value = text, onValueChange = onTextChange, modifier = modifier, enabled = enabled, isError = isError, minLines = 3)
}
