/*
 * Draws a full-width row aligned to its end that holds a close button only when state.closable is
 * true; the button calls state.onClose when tapped, and with closable false the row is drawn
 * empty.
 */
package sheet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement

/** A bottom sheet's header row: the close icon at its end when the sheet is closable. */
@Composable
fun SheetHeader(state: SheetHeaderState) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        if (state.closable) IconButton(state.onClose) { Icon(Icons.Filled.Close, null) }
    }
}
