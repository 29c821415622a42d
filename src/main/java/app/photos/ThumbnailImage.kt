/*
 * Loads an image from any model Coil accepts, such as a URL, and shows it at full width with a
 * height tied to the screen width.
 */
package app.photos

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun ThumbnailImage(
    modifier: Modifier = Modifier,
    itemUrl: Any?,
    heightRatio: Float = 0.5625F,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
) {
    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    val imageWidth = configuration.screenWidthDp
    // Uses the whole screen width: 360 dp times the default ratio gives 202.5 dp, even if the
    // modifier makes the image narrower.
    val height = imageWidth * heightRatio


    AsyncImage(
        model = ImageRequest
            .Builder(context)
            .data(itemUrl)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier
            .fillMaxWidth()
            .height(height.dp),
        contentScale = contentScale
    )
}
