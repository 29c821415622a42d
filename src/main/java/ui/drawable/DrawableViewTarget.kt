/*
 * Extends the load callbacks with the view that the drawable is bound to.
 */
package ui.drawable

import android.view.View

interface DrawableViewTarget<out T : View> : DrawableCallback {
    val view: T
}
