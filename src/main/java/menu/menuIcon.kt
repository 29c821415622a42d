package menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon that opens a row's actions. */
val menuIcon: ImageVector get() = Icons.Filled.MoreVert
