/*
 * Passes form-field settings straight to the Material (not Material 3) OutlinedTextField. The
 * caller owns the value and updates it in onValueChange.
 */
package components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text field of a form, with its label and keyboard when given. */
@Composable
fun InputTextField(
    modifier: Modifier = Modifier,
    value: String,
    enabled: Boolean = true,
    isError: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    // value, onValueChange and modifier are passed by position and the rest by name. The defaults
    // leave the field enabled and not in error, with no label, trailing icon or keyboard
    // customisation.
    OutlinedTextField(value, onValueChange, modifier, enabled = enabled, isError = isError, label = label, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, trailingIcon = trailingIcon)
}
