package components

import androidx.compose.ui.graphics.Color

/** A screen's top bar: its title, whether it has the back arrow and what it does, its colour. */
data class TopBarData(
    val title: String,
    val showBack: Boolean,
    val onBack: () -> Unit,
    val colorBackground: Color
)
