package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A text style of the app: 16 sp, medium. */
fun titleSmallStyle() = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
