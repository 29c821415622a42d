package components

import androidx.compose.ui.graphics.Color

/** A button: its text, whether only outlined, its action and its colour. */
data class AppButtonData(
    val text: String,
    val outline: Boolean,
    val onClick: () -> Unit,
    val backgroundColor: Color
)
