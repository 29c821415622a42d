/*
 * Provides the title style in two forms under one name: a fixed 20 sp bold value, and a composable
 * that returns the theme's titleLarge. Calling titleTextStyle() with parentheses selects the
 * composable.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The title style, as a value and as a composable call. */
val titleTextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

@Composable
fun titleTextStyle(): TextStyle = MaterialTheme.typography.titleLarge
