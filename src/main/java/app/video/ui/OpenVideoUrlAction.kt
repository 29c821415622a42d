/*
 * Click handler that opens the video's URL through the theme-colored navigation helper. When that
 * call returns true, it asks the view model to sync external video navigation.
 */
package app.video.ui

import android.content.Context

import com.zalnerix.common.entities.api.Video

import navigation.urlNavigation

import viewmodel.VirtualClassViewModel

class OpenVideoUrlAction(
    private val context: Context,
    private val video: Video,
    private val viewModel: VirtualClassViewModel,
) : () -> Unit {
    override fun invoke() {
        // Without a URL the click does nothing.
        val url = video.url ?: return
        val openedExternalUrl =
            viewModel.settingsRepository.theme.generalColorValue().urlNavigation(context, url)
        if (openedExternalUrl) {
            viewModel.syncExternalVideoNavigation()
        }
    }
}
