/*
 * Wraps Material's OutlinedTextField as a controlled search box. The caller holds the query and
 * must pass each change from onQueryChange back in, or typed text never appears.
 */
package photopicker

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** A one-line search field with a search icon; its label shows only when not blank. */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    label: String,
    query: String,
    placeholder: String,
    onQueryChange: (String) -> Unit,
    shape: Shape = MaterialTheme.shapes.small
) {
    // When the label is blank, a null label lambda is passed, so the field reserves no label slot
    // at all rather than drawing an empty one.
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        label = label.takeIf { it.isNotBlank() }?.let { { Text(it) } },
        placeholder = { Text(placeholder) },
        leadingIcon = { Icon(Icons.Filled.Search, null) },
        singleLine = true,
        shape = shape
    )
}
