/*
 * A fixed 14 sp style that does not depend on the theme and can be used outside composition.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

val defaultText = TextStyle(fontSize = 14.sp)
