package status

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.ui.graphics.vector.ImageVector

/** The status icon of a row not yet done. */
val inactiveStatusIcon: ImageVector get() = Icons.Outlined.Circle
