package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of a selected row. */
val selectedIcon: ImageVector get() = Icons.Filled.CheckCircle
