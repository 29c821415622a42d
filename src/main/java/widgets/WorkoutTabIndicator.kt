/*
 * Draws one tab per title, marked selected when its index equals selectedTabIndex. A disabled tab
 * ignores taps, and an enabled one reports its index for the caller to store, since no selection
 * is kept here. selectedTabIndex should lie within titles, because the row places its indicator at
 * that index.
 */
package widgets

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The tabs of a workout group: each title with whether it can be chosen; a tap selects it. */
@Composable
fun WorkoutTabIndicator(titles: List<Pair<String, Boolean>>, selectedTabIndex: Int, idWorkoutGroup: Long, onTabSelected: (Int) -> Unit) {
    TabRow(selectedTabIndex = selectedTabIndex) {
        titles.forEachIndexed { index, (title, enabled) ->
            Tab(selected = index == selectedTabIndex, onClick = { onTabSelected(index) }, enabled = enabled, text = { Text(title) })
        }
    }
}
