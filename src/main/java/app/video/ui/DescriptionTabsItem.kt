/*
 * Shows a one-row tab bar above the description, with a labeled first tab that is fixed as
 * selected and tinted with the given color.
 */
package app.video.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.proyecto.sportium.R

import components.TabsRow

@Composable
fun LazyItemScope.DescriptionTabsItem(
    tintColor: Color,
) {
    Row(modifier = Modifier.padding(top = 16.dp)) {
        // The second entry pairs a blank label with false, selectedTab is always 0, and clicks go
        // to a consumer that ignores the index, so the selection never changes.
        TabsRow(
            tabs = listOf(
                Pair(stringResource(id = R.string.txt_description), true),
                Pair("", false)
            ),
            selectedTab = 0,
            tintColor = tintColor,
            onTabClick = NoOpIntConsumer
        )
    }
}
