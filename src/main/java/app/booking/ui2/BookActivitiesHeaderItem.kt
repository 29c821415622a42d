/*
 * Builds a lazy-list item lambda that draws a white section header with the book-activities title
 * and a right icon, where a click calls onBookClick, then a spacer.
 */
package app.booking.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R

fun BookActivitiesHeaderItem(
    onBookClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    val data: SectionHeaderData =
        SectionHeaderData(
            title = stringResource(R.string.txt_book_activities_table),
            isVisibleIconRight = true,
            onClick = onBookClick,
            contentColor = colorResource(R.color.white),
        )
    SectionHeader(data)
    SectionSpacer()
}
