/*
 * Decodes the uri once in onCreate, crops and downscales the bitmap there, and shows only that
 * result. Save and close both finish the activity with results that EditImageContract maps to its
 * answer.
 */
package contracts

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R
import utils.createImageFile

/**
 * The image editor of EditImageContract: shows the image cut to its shape (square for the profile
 * shapes, 16:9 for the panoramic, as taken for the free one); save writes it as a JPEG of at most
 * MAX_SIDE pixels to the app's cache and answers its uri. An image that can't be read answers null.
 */
class EditImageActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing uri, a stream that can't be opened or bytes that can't be decoded all leave
        // image null; use closes the stream after decoding.
        val image = intent.data?.let { uri -> contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        if (image == null) {
            // RESULT_OK with an empty intent makes the contract answer null, which keeps it apart
            // from the CLOSE_VIEW of a cancel.
            setResult(Activity.RESULT_OK, Intent())
            finish()
            return
        }
        // When the extra is absent the shape is 0, which keeps the image's own ratio.
        val cut = cut(image, intent.getIntExtra(EXTRA_SHAPE, 0))
        setContent {
            Column {
                Image(cut.asImageBitmap(), null, Modifier.fillMaxWidth().aspectRatio(cut.width.toFloat() / cut.height))
                Button(onClick = { save(cut) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.btn_txt_save)) }
                // Finishing without setResult leaves RESULT_CANCELED, which the contract maps to
                // CLOSE_VIEW.
                TextButton(onClick = { finish() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.btn_txt_close)) }
            }
        }
    }

    private fun cut(image: Bitmap, shape: Int): Bitmap {
        val ratio = when (shape) { 1, 2 -> 1f; 4 -> 16f / 9f; else -> image.width.toFloat() / image.height }
        // Takes the largest centred rectangle of the ratio: a 4000x3000 image with shape 4 gives
        // width min(4000, 5333) = 4000 and height min(3000, 2250) = 2250, cropped from y = 375.
        val width = minOf(image.width, (image.height * ratio).toInt())
        val height = minOf(image.height, (width / ratio).toInt())
        // The scale only shrinks: 4000x2250 scales by 0.27 to 1080x607, while an 800x600 crop
        // keeps its size.
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(width, height))
        val cropped = Bitmap.createBitmap(image, (image.width - width) / 2, (image.height - height) / 2, width, height)
        // coerceAtLeast(1) keeps a very thin crop from scaling to a side of zero pixels.
        return Bitmap.createScaledBitmap(cropped, (width * scale).toInt().coerceAtLeast(1), (height * scale).toInt().coerceAtLeast(1), true)
    }

    private fun save(image: Bitmap) {
        val file = createImageFile(this)
        file.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The file uri of the written JPEG is what the contract returns.
        setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        finish()
    }

    companion object {
        const val EXTRA_SHAPE = "shape"
        const val CLOSE_VIEW = "CLOSE_VIEW"
        private const val MAX_SIDE = 1080
    }
}
