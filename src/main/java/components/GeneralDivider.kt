/*
 * Draws a Material 3 horizontal divider, 1 dp thick unless thickness is given, passing the
 * modifier through unchanged.
 */
package components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun GeneralDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp) = HorizontalDivider(modifier, thickness)
