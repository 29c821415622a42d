package theme

import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle

val sectionTitleText = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)
