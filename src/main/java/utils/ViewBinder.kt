/*
 * Looks up a descendant view by id through ViewBindings and returns null when no view matches.
 */
package utils

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a row's child view by id, for the holders that bind their views by hand. */
object ViewBinder {
    fun findChildViewById(id: Int, view: View): View? = ViewBindings.findChildViewById<View>(view, id)
}
