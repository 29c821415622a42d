package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A screen's top bar: its title, the back button and its action, its colours and the actions at its end. */
data class TopBarData(
    val title: String,
    val showBackButton: Boolean = false,
    val onBackClick: () -> Unit = {},
    val backgroundColor: Color = Color.White,
    val contentColor: Color = Color.Black,
    val actions: @Composable RowScope.() -> Unit = {}
)
