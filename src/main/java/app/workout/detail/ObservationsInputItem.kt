/*
 * Adds one lazy-list item with a labelled observations text field, a max-length hint and a
 * character counter. Each edit passes a length check, is written into the shared textState and is
 * then passed to onTextChange. The field, the counter and the caller therefore all read the same
 * text.
 */
package app.workout.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.input.ObservationsInput
import theme.captionStyle
import theme.sectionTitleStyle
import com.proyecto.sportium.R

/**
 * Adds the observations input item.
 * @param enabled When true, the observations field can't be edited.
 * @param maxLength Max observations length.
 * @param textState Current observations text.
 * @param onTextChange Called with the new observations text.
 */
internal fun LazyListScope.observationsInputItem(
    enabled: Boolean,
    maxLength: Int,
    textState: MutableState<String>,
    onTextChange: (String) -> Unit
) {
    item {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(id = R.string.txt_annotations_label),
                style = sectionTitleStyle()
            )
            // The field is editable only when enabled is false. The change lambda is remembered on
            // its three inputs, so it is rebuilt only when one of them changes.
            ObservationsInput(
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                text = textState.value,
                enabled = !enabled,
                isError = false,
                onTextChange = remember(maxLength, textState, onTextChange) {
                    { newText: String ->
                        if (newText.length <= maxLength) {
                            // Over-long input is dropped, not trimmed: with maxLength 10, an edit
                            // that would make 12 characters keeps the previous value and skips the
                            // callback. State is written before the caller is notified.
                            textState.value = newText
                            onTextChange(newText)
                        }
                    }
                }
            )
            Row(
                modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.txt_max_characters_observations),
                    modifier = Modifier.padding(start = 8.dp),
                    style = captionStyle()
                )
                // The weighted spacer takes the free width and pushes the counter to the right end
                // of the row.
                Spacer(modifier = Modifier.weight(1f))
                // The character counter is only shown once something was written
                if (textState.value.isNotBlank()) {
                    // Shows the raw length, spaces included, such as "37 / 200". Text made only of
                    // whitespace counts as blank, so it keeps the counter hidden.
                    Text(
                        text = "${textState.value.length} / $maxLength",
                        modifier = Modifier.padding(end = 8.dp),
                        style = captionStyle()
                    )
                }
            }
        }
    }
}
