package components

import androidx.compose.ui.graphics.Color

/** A toolbar: its title, the back button with its action and the colours (under the names the screens use). */
data class ToolbarConfig(
    val title: String = "",
    val showBackButton: Boolean = false,
    val onBackPressed: () -> Unit = {},
    val backgroundColor: Color = Color.White,
    val showBackIcon: Boolean = showBackButton,
    val backIconAction: () -> Unit = onBackPressed,
    val backIconTint: Color = Color.Black,
    val onBackClick: () -> Unit = onBackPressed,
    val contentColor: Color = Color.Unspecified
)
