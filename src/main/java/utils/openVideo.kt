/*
 * Starts an ACTION_VIEW intent on the url, with the video id as its title extra; a null or blank
 * url does nothing.
 */
package utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the video at url in the app that plays it, titled by its id. */
fun openVideo(videoId: String, context: Context, url: String?) {
    if (url.isNullOrBlank()) return
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Intent.EXTRA_TITLE, videoId))
}
