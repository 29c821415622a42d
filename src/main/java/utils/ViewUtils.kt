/*
 * Immediate helpers with no animation. expand and collapse toggle visibility, and the rotate calls
 * set an arrow straight to 180 or 0 degrees. The colour setters resolve a colour resource against
 * the view's own context before applying it.
 */
package utils

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Shows, hides and turns the views of expandable rows; colours a button from colour resources. */
object ViewUtils {
    @JvmStatic
    fun expand(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun collapse(view: View, onCollapsed: () -> Unit) {
        view.visibility = View.GONE
        // The callback runs synchronously right after the view is gone, since there is no
        // animation to wait for.
        onCollapsed()
    }

    @JvmStatic
    fun rotateToExpanded(view: View, onRotated: (() -> Unit)?) {
        view.rotation = 180f
        // onRotated may be null; when it is given, it runs after the rotation has been set.
        onRotated?.invoke()
    }

    @JvmStatic
    fun rotateToCollapsed(view: View) {
        view.rotation = 0f
    }

    /** The button's background in the colour resource [colorId]; 0 leaves it as it is. */
    @JvmStatic
    fun setButtonBackgroundColor(button: View, colorId: Int) {
        // This tints the existing background through backgroundTintList rather than replacing the
        // drawable.
        if (colorId != 0) button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(button.context, colorId))
    }

    /** The button's text in the colour resource [colorId]; 0 leaves it as it is. */
    @JvmStatic
    fun setButtonTextColor(button: TextView, colorId: Int) {
        if (colorId != 0) button.setTextColor(ContextCompat.getColor(button.context, colorId))
    }
}
