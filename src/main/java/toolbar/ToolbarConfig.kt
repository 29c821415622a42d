package toolbar

import androidx.compose.ui.graphics.Color

/** A toolbar: its title, its close action and its background. */
data class ToolbarConfig(
    val text: String,
    val unbounded: Boolean = false,
    val onClick: () -> Unit,
    val color: Color
)
