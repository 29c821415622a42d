/*
 * Keeps the finish form in one state flow, which each on...Change call copies and replaces, and
 * tracks the submit request in a second flow. postRate takes a snapshot of the form and, when the
 * training is saved, encodes the photo on the IO dispatcher. It then posts through the repository
 * and turns the Result into a success or error state.
 */
package viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repositories.WorkoutRepository
import result.Result
import java.io.ByteArrayOutputStream

/** The finish form: the rating (1 to 5), whether to save the training, its notes and photo. */
data class FinishWorkoutData(val rateSelected: Int = 0, val saveTraining: Boolean = false, val notes: String? = null, val photoUri: Uri? = null)

/** The confirm button's request: sending, refused, accepted. */
data class PostRateState(val isLoading: Boolean = false, val isError: Boolean = false, val isSubmitSuccess: Boolean = false)

/** Holds the finish form of a workout and sends its rating to the server. */
class FinishWorkoutScreenViewModel(private val workoutId: String, private val workoutRepository: WorkoutRepository) : ViewModel() {
    val data = MutableStateFlow(FinishWorkoutData())
    val buttonState = MutableStateFlow(PostRateState())

    fun onRatingChange(rate: Int) = data.update { it.copy(rateSelected = rate) }

    fun onSaveTrainingChange(saveTraining: Boolean) = data.update { it.copy(saveTraining = saveTraining) }

    fun onNotesChange(notes: String) = data.update { it.copy(notes = notes) }

    /**
     * Only stores the uri; the image itself is read when the rating is sent.
     */
    fun onPhotoPicked(context: Context, uri: Uri?) = data.update { it.copy(photoUri = uri) }

    fun resetPostRateState() {
        // Returns to the idle state with all flags false, for example after the screen has shown
        // an error.
        buttonState.value = PostRateState()
    }

    /** Sends the rating, with the notes and the photo (Base64 JPEG) when the training is saved. */
    fun postRate(context: Context) {
        buttonState.value = PostRateState(isLoading = true)
        // The form is copied before launching, so edits made while sending do not change what is
        // sent.
        val form = data.value
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // When saveTraining is false, notes and photo are both sent as null; for example,
                // rating 4 with notes but no save sends only the 4.
                val photo = form.photoUri.takeIf { form.saveTraining }?.let { base64Jpeg(context, it) }
                workoutRepository.postRate(workoutId, form.rateSelected, form.notes.takeIf { form.saveTraining }, photo)
            }
            // Any result other than Result.Success ends in the error state.
            buttonState.value = if (result is Result.Success) PostRateState(isSubmitSuccess = true) else PostRateState(isError = true)
        }
    }

    /**
     * Decodes the image to a bitmap and re-encodes it as JPEG at quality 80. An unopenable uri or
     * an undecodable image gives null, and the rating is then sent without a photo.
     */
    private fun base64Jpeg(context: Context, uri: Uri): String? =
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }?.let { bitmap ->
            val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
            Base64.encodeToString(bytes, Base64.NO_WRAP)
        }

    /**
     * Reads value, applies change and writes the result back. kotlinx's update is not imported, so
     * this private extension is what the on...Change calls use.
     */
    private fun MutableStateFlow<FinishWorkoutData>.update(change: (FinishWorkoutData) -> FinishWorkoutData) {
        value = change(value)
    }
}
