/*
 * A fixed style for centred white text, 16 sp with the heaviest (Black) weight, set apart from the
 * theme's typography and colours.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

val textWhiteHeavyCenter = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Black, textAlign = TextAlign.Center)
