/*
 * Tracks for a virtual class whether the member opened the external video and whether the class is
 * validated, as one pair in a state flow. reserveCurrentVideo remembers the video id and validates
 * it. validateCurrentVideo can then repeat the server call for that id, and without an id it does
 * nothing.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.video.api.VideosApi
import com.proyecto.sportium.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingsRepository

/**
 * A virtual class: first tells whether the member has opened the video (validating needs it),
 * second its validation. Validating reserves the class on the server.
 */
class VirtualClassViewModel(
    private val application: Application,
    private val api: VideosApi,
    val settingsRepository: SettingsRepository
) : AndroidViewModel(application) {

    data class ValidationState(val isValidated: Boolean = false, val validationError: Boolean = false)

    private val _state = MutableStateFlow(false to ValidationState())
    val state: StateFlow<Pair<Boolean, ValidationState>> = _state.asStateFlow()
    private var idVideo: Int? = null

    fun syncExternalVideoNavigation() = _state.update { true to it.second }

    /** Back on the screen: the validation known before stays unless this visit changed it. */
    fun syncValidationAfterUserAction(openExternalUrl: Boolean, previousValidationState: Boolean) =
        _state.update { openExternalUrl to it.second.copy(isValidated = it.second.isValidated || previousValidationState) }

    fun reserveCurrentVideo(idVideo: Int) {
        this.idVideo = idVideo
        validateCurrentVideo()
    }

    fun validateCurrentVideo() {
        val id = idVideo ?: return
        viewModelScope.launch {
            // Any failure, whether thrown or an unsuccessful response, counts as not validated and
            // sets validationError.
            val validated = runCatching {
                api.validateVideo(application.getString(R.string.url_base_api) + application.getString(R.string.endpoint_video_validate, id))
                    .await().isSuccessful
            }.getOrDefault(false)
            // The opened flag is kept, and the whole validation state is replaced.
            _state.update { it.first to ValidationState(isValidated = validated, validationError = !validated) }
        }
    }
}
