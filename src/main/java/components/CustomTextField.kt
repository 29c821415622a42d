/*
 * A thin wrapper that forwards value, change callback, modifier and label to a Material 3
 * OutlinedTextField. The caller holds the text state.
 */
package components

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text field with its label. */
@Composable
fun CustomTextField(modifier: Modifier, value: String, onValueChange: (String) -> Unit, label: @Composable () -> Unit) {
    OutlinedTextField(value = value, onValueChange = onValueChange, modifier = modifier, label = label)
}
