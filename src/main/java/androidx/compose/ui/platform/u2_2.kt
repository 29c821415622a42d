package androidx.compose.ui.platform

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar

/**
 * The app's URL builders (not part of Compose despite the package): the base of a service from
 * its url_base_* resource, and the base of the easy-query web pages of a centre, signed with the
 * member's session token; and the training lists' binding adapter that tints a progress bar.
 */
object u2_2 {
    fun u(context: Context, res: Int): String = context.getString(res)

    fun v(centerId: Int, context: Context, token: String): String =
        context.getString(com.proyecto.sportium.R.string.url_base_easy_query) + "?idCenter=$centerId&token=$token"

    /** Tints the progress bar in [color]; 0 keeps the theme's tint. */
    @JvmStatic
    fun H(progressBar: ProgressBar, color: Int) {
        if (color != 0) progressBar.indeterminateTintList = ColorStateList.valueOf(color)
    }
}
