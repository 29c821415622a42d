package widgets

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** A text field that keeps what is written and hands each change on; its placeholder when empty. */
@Composable
fun SportyTextField(modifier: Modifier, placeHolderMessage: String, enabled: Boolean, singleLine: Boolean, onValueChangeListener: (String) -> Unit) {
    var text by remember { mutableStateOf("") }
    OutlinedTextField(
        value = text,
        onValueChange = { text = it; onValueChangeListener(it) },
        modifier = modifier,
        enabled = enabled,
        singleLine = singleLine,
        placeholder = { Text(placeHolderMessage) }
    )
}
