package theme

import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle

val defaultText = TextStyle(fontSize = 16.sp)
