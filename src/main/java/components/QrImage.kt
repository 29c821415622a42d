/*
 * Draws the given bitmap as a square image, size dp per side, with no content description.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp

@Composable
fun QrImage(size: Int, bitmap: ImageBitmap) = Image(bitmap, null, Modifier.size(size.dp))
