/*
 * Launches a view intent for a url and reports the outcome rather than throwing, so callers can
 * fall back.
 */
package navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the url outside the app, in the browser, with this colour as the toolbar's; true when an
 * app took it.
 */
fun Int.urlNavigation(context: Context, url: String): Boolean = try {
    // Only ActivityNotFoundException is caught; any other failure of startActivity still reaches
    // the caller.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", this))
    true
} catch (e: ActivityNotFoundException) {
    false
}
