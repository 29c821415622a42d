package theme

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A horizontal line of the given colour, thickness in dp. */
@Composable
fun Separator(color: Color, thickness: Int) = HorizontalDivider(thickness = thickness.dp, color = color)
