package components

import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text field of a form. */
@Composable
fun InputTextField(
    modifier: Modifier = Modifier,
    value: String,
    enabled: Boolean,
    isError: Boolean,
    onValueChange: (String) -> Unit
) {
    OutlinedTextField(value, onValueChange, modifier, enabled = enabled, isError = isError)
}
