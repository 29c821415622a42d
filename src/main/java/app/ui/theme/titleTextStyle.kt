package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A text style of the app: 18 sp, bold. */
fun titleTextStyle() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
