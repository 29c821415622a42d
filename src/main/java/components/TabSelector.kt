/*
 * Builds a Material (not Material 3) TabRow with white content on the given background, one tab
 * per (title, enabled) pair.
 */
package components

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Tabs (title, enabled); the index of the tab picked goes to onSelectionChanged. */
@Composable
fun TabSelector(
    tabs: List<Pair<String, Boolean>>,
    currentSelection: Int,
    background: Color,
    onSelectionChanged: (Int) -> Unit
) {
    // currentSelection must be the index of an existing tab, because TabRow places its indicator
    // by it.
    TabRow(selectedTabIndex = currentSelection, backgroundColor = background, contentColor = Color.White) {
        // A tap only reports the index. The highlight moves only when the caller passes that index
        // back as currentSelection.
        tabs.forEachIndexed { index, (title, enabled) ->
            Tab(index == currentSelection, { onSelectionChanged(index) }, enabled = enabled, text = { Text(title) })
        }
    }
}
