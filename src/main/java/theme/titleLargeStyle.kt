package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A text style of the app: 22 sp, bold. */
fun titleLargeStyle() = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
