package components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** A chip: its label, whether it can be tapped and what a tap does, whether it shows as selected, its icon and colours. */
data class ChipData(
    val label: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val selected: Boolean = false,
    val icon: ImageVector? = null,
    val backgroundColor: Color,
    val borderColor: Color? = null,
    val contentColor: Color? = null
)
