/*
 * A fixed 14 sp underlined style, defined without reference to the theme.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

val linkText = TextStyle(fontSize = 14.sp, textDecoration = TextDecoration.Underline)
