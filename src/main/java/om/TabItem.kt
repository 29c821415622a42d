package om

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import yn.Screen

/**
 * A tab of the home bottom bar: the screen it opens, its title and its icon.
 */
class TabItem(val screen: Screen, @StringRes val title: Int, val icon: ImageVector)
