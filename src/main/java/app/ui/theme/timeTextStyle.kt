package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A text style of the app: 14 sp, normal. */
fun timeTextStyle() = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
