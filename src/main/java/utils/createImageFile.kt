package utils

import android.content.Context
import java.io.File

/** A new, empty JPEG file in the app's cache, for the camera or the image editor to write. */
fun createImageFile(context: Context): File = File.createTempFile("IMG_", ".jpg", context.cacheDir)
