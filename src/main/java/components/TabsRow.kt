/*
 * A Material 3 tab row: each (title, enabled) pair becomes a tab, and tintColor becomes the row's
 * content colour.
 */
package components

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Tabs of (title, enabled), the selected one tinted. */
@Composable
fun TabsRow(tabs: List<Pair<String, Boolean>>, selectedTab: Int, tintColor: Color, onTabClick: (Int) -> Unit) =
    TabRow(selectedTabIndex = selectedTab, contentColor = tintColor) {
        // Taps report the index to onTabClick. The selection changes only when the caller passes a
        // new selectedTab.
        tabs.forEachIndexed { index, (title, enabled) ->
            Tab(selected = index == selectedTab, onClick = { onTabClick(index) }, enabled = enabled, text = { Text(title) })
        }
    }
