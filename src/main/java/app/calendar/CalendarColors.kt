package app.calendar

import androidx.compose.ui.graphics.Color

/** The letter of the selected day. */
val Blue = Color(0xFF1565C0)

/** The text of the days that are not selected. */
val TextColorPrimary = Color(0xFF212121)
