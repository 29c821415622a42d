/*
 * Wraps a Material 3 outlined text field as a single-line input with a plain text label.
 */
package inputs

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A one-line text field with its label. */
@Composable
fun CustomTextField(modifier: Modifier = Modifier, value: String, onValueChange: (String) -> Unit, label: String) {
    // The state is hoisted, so the caller must feed the text from onValueChange back into value
    // before an edit shows.
    OutlinedTextField(value = value, onValueChange = onValueChange, modifier = modifier, label = { Text(label) }, singleLine = true)
}
