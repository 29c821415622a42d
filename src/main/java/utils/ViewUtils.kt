package utils

import android.view.View

/** Shows, hides and turns the views of expandable rows. */
object ViewUtils {
    @JvmStatic
    fun expand(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun collapse(view: View, onCollapsed: () -> Unit) {
        view.visibility = View.GONE
        onCollapsed()
    }

    @JvmStatic
    fun rotateToExpanded(view: View, onRotated: (() -> Unit)?) {
        view.rotation = 180f
        onRotated?.invoke()
    }

    @JvmStatic
    fun rotateToCollapsed(view: View) {
        view.rotation = 0f
    }
}
