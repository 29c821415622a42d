/*
 * Holds the camera's target uri and uploads an edited photo. The image is read through the content
 * resolver, Base64-encoded on one line and posted to the facial-ID endpoint. showCamera exposes
 * the private sending flag read-only; it is true from the start of sendPhoto until the upload
 * ends, whether it succeeds or not.
 */
package viewmodel

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.profile.SaveBase64Request
import contracts.EditImageActivity
import facerecognition.FaceRecognitionApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import settings.SettingsRepository

/**
 * The facial-ID photo: the centre's colours, the file the camera writes to, and the edited photo
 * sent to face recognition (showCamera is true while it is on its way).
 */
class CaptureViewModel(private val api: FaceRecognitionApi, settingsRepository: SettingsRepository) : ViewModel() {
    val appStyle = settingsRepository
    private val sending = MutableStateFlow(false)
    val showCamera: StateFlow<Boolean> = sending
    var imageUri: Uri? = null

    /** Sends the edited photo; nothing when the editor was closed or gave no image. */
    fun sendPhoto(uri: Uri?, context: Context, onSuccess: () -> Unit) {
        // The editor signals that it was closed by returning the CLOSE_VIEW text as the uri, which
        // is not an image to send.
        if (uri == null || uri.toString() == EditImageActivity.CLOSE_VIEW) return
        sending.value = true
        viewModelScope.launch {
            // runCatching turns any failure into false, whether a missing stream hit by the !!, a
            // read error or a network error. The flag is then reset and the error toast is shown.
            val sent = runCatching {
                val photo = Base64.encodeToString(context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }, Base64.NO_WRAP)
                val url = context.getString(R.string.url_base_api) + context.getString(R.string.endpoint_facial_id_photo)
                api.sendPhoto(url, SaveBase64Request(photo)).await().isSuccessful
            }.getOrDefault(false)
            sending.value = false
            // This runs after the flag is cleared; the toast uses the context that was passed in.
            if (sent) onSuccess() else Toast.makeText(context, R.string.txt_generic_error_message, Toast.LENGTH_SHORT).show()
        }
    }
}
