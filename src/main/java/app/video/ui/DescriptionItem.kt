/*
 * Renders a video's description as full-width, padded body text inside a lazy list, and shows a
 * localized placeholder string when the video has no description.
 */
package app.video.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.Video

import typography.bodyTextStyle

@Composable
fun LazyItemScope.DescriptionItem(
    video: Video,
) {
    // Only a null description switches to the placeholder text.
    Text(
        text = video.description
            ?: stringResource(id = R.string.txt_not_description_virtual_class),
        style = bodyTextStyle(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 30.dp)
    )
}
