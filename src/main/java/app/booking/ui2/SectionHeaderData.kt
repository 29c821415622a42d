package app.booking.ui2

import androidx.compose.ui.graphics.Color

/** A section title with an optional action icon on its right, tinted contentColor. */
data class SectionHeaderData(
    val title: String,
    val isVisibleIconRight: Boolean,
    val onClick: () -> Unit,
    val contentColor: Color
)
