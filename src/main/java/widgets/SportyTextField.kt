/*
 * The field shows only what value holds, so the caller must store each change passed to
 * onValueChangeListener, or typing has no visible effect.
 */
package widgets

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text field that shows the value it is given and hands each change on; its placeholder when empty. */
@Composable
fun SportyTextField(value: String, modifier: Modifier, placeHolderMessage: String, enabled: Boolean, singleLine: Boolean, onValueChangeListener: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChangeListener,
        modifier = modifier,
        enabled = enabled,
        singleLine = singleLine,
        placeholder = { Text(placeHolderMessage) }
    )
}
