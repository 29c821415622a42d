/*
 * Builds the lazy list content for the virtual class screen as four items in a fixed order:
 * preview, subtitle, description tabs and description text.
 */
package app.video.ui

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color

import com.zalnerix.common.entities.api.Video

import viewmodel.VirtualClassViewModel

class VirtualClassLazyContent(
    private val context: Context,
    private val video: Video,
    private val viewModel: VirtualClassViewModel,
    private val parts: List<String>,
    private val color: Color,
) : (LazyListScope) -> Unit {
    /**
     * LazyColumn calls this as its content lambda, and each call adds all four items to the given
     * scope.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item { VideoPreviewItem(context, video, viewModel) }
        scope.item { TitleSubtitleItem(parts) }
        scope.item { DescriptionTabsItem(color) }
        scope.item { DescriptionItem(video) }
    }
}
