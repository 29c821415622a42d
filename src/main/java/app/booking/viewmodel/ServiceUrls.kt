/*
 * Stateless helpers that build URLs from string resources, plus one binding adapter.
 */
package app.booking.viewmodel

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ProgressBar

/**
 * The app's URL builders: the base of a service from its url_base_* resource, and the base of the
 * easy-query web pages of a centre, signed with the member's session token; and the training
 * lists' binding adapter that tints a progress bar.
 */
object ServiceUrls {
    fun serviceBase(context: Context, res: Int): String = context.getString(res)

    /**
     * The query follows the resource text directly. For example, centre 12 and token t give the
     * resource text plus "?idCenter=12&token=t".
     */
    fun easyQueryBase(centerId: Int, context: Context, token: String): String =
        context.getString(com.proyecto.sportium.R.string.url_base_easy_query) + "?idCenter=$centerId&token=$token"

    /** Tints the progress bar in [color]; 0 keeps the theme's tint. */
    @JvmStatic
    fun tintProgressBar(progressBar: ProgressBar, color: Int) {
        // @JvmStatic lets binding code call this as a static method. Any nonzero colour replaces
        // the tint for every state.
        if (color != 0) progressBar.indeterminateTintList = ColorStateList.valueOf(color)
    }
}
