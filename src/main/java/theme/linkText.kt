package theme

import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.TextStyle

val linkText = TextStyle(fontSize = 16.sp, textDecoration = TextDecoration.Underline)
