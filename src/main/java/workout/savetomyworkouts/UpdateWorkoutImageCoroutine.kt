/*
 * Reads a chosen image file, re-encodes it as a JPEG and stores it as Base64 in the view model's
 * template, then emits new state. For a taken photo the file is looked up by the Uri's last path
 * segment in the pictures folder; otherwise the Uri is resolved to a real path.
 */
package workout.savetomyworkouts

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.viewModelScope
import utils.FileUtils
import photopicker.ImageSourceType
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Update image Uri and photo in template with a coroutine.
 */
internal fun updateWorkoutImageCoroutine(
    viewModel: SaveToMyWorkoutsViewModel,
    source: ImageSourceType,
    uri: Uri,
) {
    viewModel.viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val picturesDir = FileUtils.getPicturesDir(viewModel.context)
            val imageFile: File? = if (source == ImageSourceType.TakePhotoAction) {
                uri.lastPathSegment?.let { File(picturesDir, it) }
            } else {
                FileUtils.getRealPathFromUri(viewModel.context, uri)?.let { realPath ->
                    File(realPath)
                }
            }
            // A file that can't be found or decoded leaves the template's photo as it is.
            val bitmap = BitmapFactory.decodeFile(imageFile?.absolutePath) ?: return@withContext
            val baos = ByteArrayOutputStream()
            // Quality 100 re-encodes every source format as JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val byteArray = baos.toByteArray()
            baos.flush()
            baos.close()
            // Base64.DEFAULT wraps the output with line breaks.
            viewModel.template.base64photo = Base64.encodeToString(byteArray, Base64.DEFAULT)
            viewModel.imageUri = uri
        }
        // Runs even when decoding failed, since the early return leaves only withContext.
        viewModel.emitState()
    }
}
