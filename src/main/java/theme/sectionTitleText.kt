/*
 * A fixed 16 sp bold style that ignores the theme's typography.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val sectionTitleText = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
