package app.booking.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import photopicker.Separator

import app.calendar.WeekCalendar
import app.lists.ComposableLists

import com.proyecto.sportium.R
import theme.textStyleSubtitle

/**
 * Renders the "service date" section: a white column with a titled week calendar followed by a
 * separator. Selection and the color are forwarded to WeekCalendar, and chosen dates go out
 * through onSelect.
 */
fun ServiceDateItem(
    selected: Boolean,
    color: Color,
    onSelect: (String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    // Outer column
    Column(modifier = Modifier.background(colorResource(R.color.white))) {
        // The value 24 is used both above the title and above the separator, so it spaces the
        // section evenly at the top and bottom.
        val sectionSpacing = 24.dp
        // The colon is appended here, so the string resource must not end with one or the
        // title shows two.
        Text(
            stringResource(R.string.txt_book_service_date) + ":",
            Modifier.padding(horizontal = 16.dp).padding(top = sectionSpacing, bottom = 12.dp),
            style = textStyleSubtitle()
        )
        WeekCalendar(
            sundayFirst = selected,
            accentColor = color,
            colorRes = R.color.white,
            showDateField = true,
            dayLetters = ComposableLists.items(),
            onSendSelectedDay = onSelect,
            showProgress = false
        )
        Separator(Modifier.padding(top = sectionSpacing))
    }
}
