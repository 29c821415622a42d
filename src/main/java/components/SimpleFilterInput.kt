/*
 * Renders a single-line outlined search field with a Search key on the keyboard. Pressing that key
 * runs onSearch when given, or otherwise a ClearFocusCallback built from the current keyboard
 * controller and focus manager.
 */
package components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import workout.ClearFocusCallback

/**
 * A search field: its title, the placeholder while empty, the query and its changes, an error
 * state. Search on the keyboard runs onSearch, or by default hides the keyboard and clears the focus.
 */
@Composable
fun SimpleFilterInput(
    modifier: Modifier,
    placeholder: String,
    query: String,
    title: String,
    onQueryChange: (String) -> Unit,
    isError: Boolean,
    onSearch: (KeyboardActionScope.() -> Unit)? = null
) {
    // The callback is rebuilt on every composition from the current CompositionLocals, so it
    // always holds the controller and focus manager of this composition.
    val clearFocus = ClearFocusCallback(LocalSoftwareKeyboardController.current, LocalFocusManager.current)
    // singleLine stops Enter from adding lines so the Search action fires instead. isError only
    // changes the field's colours, since no error text is drawn here.
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        label = { Text(title) },
        placeholder = { Text(placeholder) },
        isError = isError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = onSearch ?: clearFocus)
    )
}
