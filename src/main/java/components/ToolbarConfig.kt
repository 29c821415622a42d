package components

import androidx.compose.ui.graphics.Color

data class ToolbarConfig(
    val title: String,
    val showBackButton: Boolean,
    val onBackPressed: () -> Unit,
    val backgroundColor: Color
)
