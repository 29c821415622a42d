package utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/** Where the app's picked and taken images are. */
object FileUtils {
    /** The folder the camera's and the editor's images are written to (createImageFile). */
    fun getPicturesDir(context: Context): File = context.cacheDir

    /** A new image file in the pictures folder (utils.createImageFile). */
    fun createImageFile(context: Context): File = utils.createImageFile(context)

    /** The uri the camera writes a file through (utils.getImageUri). */
    fun getUriForFile(context: Context, file: File): Uri = getImageUri(context, file)

    /** The file path of an image uri: a file uri's own path, or a media item's data column. */
    fun getRealPathFromUri(context: Context, uri: Uri): String? =
        if (uri.scheme == "file") uri.path
        else context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}
