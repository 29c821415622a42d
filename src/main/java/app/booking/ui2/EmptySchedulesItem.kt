/*
 * Builds the body of a lazy-list item that shows a centered, full-width notice when there are no
 * schedules to list.
 */
package app.booking.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.proyecto.sportium.R

import theme.totalSmallMediumWithoutColor

/**
 * Returns the content lambda instead of composing directly, so a caller can hand it to a lazy-list
 * item; favoritesOnly selects the favorites message over the per-day one.
 */
fun EmptySchedulesItem(favoritesOnly: Boolean): @Composable LazyItemScope.() -> Unit = {
    val textEmpty =  if (favoritesOnly) {
        stringResource(id = R.string.txt_not_shedules_favorites)
    } else {
        stringResource(id = R.string.txt_not_shedules_on_day)
    }
    Text(
        textEmpty,
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        style = totalSmallMediumWithoutColor(),
        textAlign = TextAlign.Center
    )
}
