/*
 * Click handler for the enabled validate button that asks the view model to reserve this video by
 * its id.
 */
package app.video.ui

import com.zalnerix.common.entities.api.Video

import viewmodel.VirtualClassViewModel

class ValidateVideoAction(
    private val viewModel: VirtualClassViewModel,
    private val video: Video,
) : () -> Unit {
    override fun invoke() {
        viewModel.reserveCurrentVideo(video.idVideo)
    }
}
