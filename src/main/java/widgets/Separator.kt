/*
 * A horizontal divider with the default thickness and colour, placed by the caller's modifier.
 */
package widgets

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Separator(modifier: Modifier = Modifier) = HorizontalDivider(modifier)
