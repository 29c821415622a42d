/*
 * Gives MaterialTheme's titleLarge, the style textStyleTitle and titleLargeStyle also return.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
fun headingTextStyle(): TextStyle = MaterialTheme.typography.titleLarge
