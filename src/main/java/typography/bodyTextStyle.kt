/*
 * Gives MaterialTheme's bodyMedium style to callers of the typography package.
 */
package typography

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
fun bodyTextStyle(): TextStyle = MaterialTheme.typography.bodyMedium
