package app.brarovia

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The name field's trailing icon: it clears the name. */
@Composable
fun SelectableFieldContent(
    onNameChange: (String) -> Unit
) {
    // Remembered click action, recreated only when the callback changes
    val action = remember(onNameChange) { { onNameChange("") } }
    IconButton(action) { Icon(Icons.Filled.Clear, null) }
}
