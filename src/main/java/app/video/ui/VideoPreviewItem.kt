/*
 * Draws the clickable video preview: a full-width image loaded asynchronously, with a white-tinted
 * play icon centered over it. Tapping anywhere on the box runs OpenVideoUrlAction, which opens the
 * video URL and may notify the view model.
 */
package app.video.ui

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.Video

import viewmodel.VirtualClassViewModel

@Composable
fun LazyItemScope.VideoPreviewItem(
    context: Context,
    video: Video,
    viewModel: VirtualClassViewModel,
) {
    // A new OpenVideoUrlAction is built each time this composable runs, and it captures the
    // current context, video and view model.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = OpenVideoUrlAction(context, video, viewModel)
            )
    ) {
        // Uses the secondary image when it is present and otherwise the primary image. FillWidth
        // scales the image to the box width, so its height follows the image's aspect ratio.
        AsyncImage(
            model = video.imageSecondary?.url ?: video.image.url,
            contentDescription = "Video Preview",
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth
        )
        // Drawn after the image so it sits on top, fixed at 48 dp and centered in the box.
        Image(
            painter = painterResource(id = R.drawable.ic_play_youtube),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.Center),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}
