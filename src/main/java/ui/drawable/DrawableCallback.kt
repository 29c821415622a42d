/*
 * Declares callbacks for the start, success and failure of a drawable load.
 */
package ui.drawable

import android.graphics.drawable.Drawable

interface DrawableCallback {
    fun onLoadStarted(placeholder: Drawable?)
    fun onLoadSucceeded(placeholder: Drawable?)
    fun onLoadFailed(placeholder: Drawable?)
}
