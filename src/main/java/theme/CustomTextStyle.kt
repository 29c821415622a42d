/*
 * Two fixed styles with explicit sizes that do not read MaterialTheme, so they work outside
 * composition.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles.
 */
object CustomTextStyle {
    val SecondaryText = TextStyle(fontSize = 14.sp)
    val TitlePrimaryLarge = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)
}
