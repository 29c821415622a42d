/*
 * Shows the subtitle part of a split video title as full-width, subtitle-styled text in the lazy
 * list.
 */
package app.video.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import typography.subtitleTextStyle

@Composable
fun LazyItemScope.TitleSubtitleItem(
    parts: List<String>,
) {
    // parts comes from splitting the title on '|', so "Yoga | Beginners" trims to "Beginners", and
    // a title without '|' gives an empty subtitle.
    val subtitle = if (parts.size > 1) parts[1].trim() else ""
    Text(
        text = subtitle,
        style = subtitleTextStyle(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 24.dp)
    )
}
