/*
 * Reads a named file from the app's cache folder whole into memory and returns it as Base64 on a
 * single line (NO_WRAP).
 */
package utils

import android.content.Context
import android.util.Base64
import java.io.File

/** The app's image files (see createImageFile), read as Base64 for the utilities service. */
object Base64Files {
    fun encodeFile(context: Context, name: String): String =
        Base64.encodeToString(File(context.cacheDir, name).readBytes(), Base64.NO_WRAP)
}
