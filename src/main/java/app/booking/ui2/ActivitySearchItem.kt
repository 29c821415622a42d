/*
 * Builds the booking search header as a lambda that a lazy list runs in its item scope, so the
 * caller places the content as a list item rather than calling it directly. State is hoisted: the
 * query text, the favourites flag and the filter-dot flag arrive as parameters, and user changes
 * go out through onQueryChange, changeOnlyFav or onFilterClick without being stored here. The only
 * remembered value is the filter click wrapper, keyed on its callback.
 */
package app.booking.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import photopicker.SearchTextField

import com.proyecto.sportium.R
import theme.textStyleBody

/**
 * Renders the booking search header as a lazy-list item: a white column with a search row
 * (the text field weighted to fill the row, an 8 spacer, a filter button with an optional red dot)
 * and then a favourites row with a switch and its label.
 */
fun ActivitySearchItem(
    query: String,
    onQueryChange: (String) -> Unit,
    onFilterClick: () -> Unit,
    showIndicator: Boolean,
    onlyFav: Boolean,
    changeOnlyFav: (Boolean) -> Unit,
    color: Color
): @Composable LazyItemScope.() -> Unit = {
    // Outer column
    Column(modifier = Modifier.background(colorResource(R.color.white))) {
        // Search row
        val largeSpacing = 16.dp
        val topSpacing = 24.dp
        // The icon size reuses the 24 dp top spacing, so changing topSpacing also resizes the
        // filter icon. With 16 dp padding on each side, the button content is 24 + 2 × 16 = 56 dp
        // square.
        val iconSize = topSpacing
        Row(
            modifier = Modifier.padding(horizontal = largeSpacing).padding(top = topSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text field and the filter button's clip and border share this radius, so their
            // corners stay matched.
            val cornerRadius = 10.dp
            // weight(1f) gives the field whatever width is left after the 8 dp spacer and the
            // fixed 56 dp button.
            SearchTextField(
                modifier = Modifier.weight(1f),
                label = "",
                query = query,
                placeholder = stringResource(R.string.txt_search_activities),
                onQueryChange = onQueryChange,
                shape = RoundedCornerShape(cornerRadius)
            )
            val smallSpacing = 8.dp
            Spacer(Modifier.width(smallSpacing))

            // Filter button
            // Remember the click wrapper until the callback changes
            val clickAction = remember(onFilterClick) { CallbackAction(onFilterClick) }
            // Modifier order matters here. The top padding sits outside the clip, border and click
            // area. Because clickable comes after clip, the ripple stays inside the rounded shape.
            Box(
                modifier = Modifier
                    .padding(top = smallSpacing)
                    .clip(RoundedCornerShape(cornerRadius))
                    .border(1.dp, colorResource(R.color.gray_4), RoundedCornerShape(cornerRadius))
                    .clickable(onClick = clickAction)
            ) {
                // The inner Box gives the dot an align scope over the icon. The dot is emitted
                // after the icon, so it draws on top.
                Box {
                    Icon(
                        painterResource(R.drawable.ic_filter),
                        stringResource(R.string.btn_txt_filter),
                        Modifier.padding(largeSpacing).size(iconSize),
                        colorResource(R.color.gray_7)
                    )
                    // Red dot over the filter icon
                    if (showIndicator) {
                        // In the 56 dp box, a top inset of 16 dp and an end inset of 14 dp put the
                        // 8 dp dot at 16–24 dp down and 34–42 dp across. This overlaps the
                        // top-right corner of the icon, which spans 16–40 dp.
                        Box(
                            Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = largeSpacing, end = 14.dp)
                                .size(smallSpacing)
                                .background(colorResource(R.color.status_red), CircleShape)
                        )
                    }
                }
            }
        }

        // Favourites row
        Row(
            modifier = Modifier.padding(horizontal = largeSpacing).padding(top = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same color is passed for both color arguments of the switch colors.
            Switch(
                checked = onlyFav,
                onCheckedChange = changeOnlyFav,
                colors = SwitchDefaults.colors(checkedThumbColor = color, checkedTrackColor = color)
            )
            // The label has no click handler, so only the switch itself toggles the favourites
            // filter.
            Text(stringResource(R.string.txt_book_fav_activities), style = textStyleBody())
        }
    }
}
