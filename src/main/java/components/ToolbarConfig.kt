package components

import androidx.compose.ui.graphics.Color

data class ToolbarConfig(val showBackIcon: Boolean, val backIconAction: () -> Unit, val backIconTint: Color)
