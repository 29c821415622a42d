package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A text style of the app: 12 sp, normal. */
fun bodyTextStyle() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
