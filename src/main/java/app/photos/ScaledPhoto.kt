/*
 * Draws a painter at full width with a height derived from the screen width, so the image keeps a
 * fixed aspect ratio whatever its content.
 */
package app.photos

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
fun ScaledPhoto(
    modifier: Modifier = Modifier,
    image: Painter,
    heightRatio: Float = 0.5625f,
    horizontalPadding: Float = 0f,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
) {
    val configuration = LocalConfiguration.current
    // Padding is applied on both sides, so it is subtracted twice from the screen width in dp.
    val imageWidth = configuration.screenWidthDp - (horizontalPadding * 2)
    // With the default ratio, a 360 dp screen and 16 dp padding give a 328 dp wide, 184.5 dp tall
    // image.
    val height = imageWidth * heightRatio


    Image(
        painter = image,
        contentDescription = contentDescription,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding.dp)
            .height(height.dp),
        contentScale = contentScale
    )
}
