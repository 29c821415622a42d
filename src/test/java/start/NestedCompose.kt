/*
 * Reaches Compose content placed inside ordinary views, such as the ComposeView rows of a list. It
 * passes the whole decor view to ComposeNodes, whose root search descends through view children.
 * list and scrollTo find the first RecyclerView depth first and scroll it, settling so the rows
 * that come into view load their content.
 */
package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Compose blocks nested in views (the diary's ComposeView rows): their texts, and a tap on one. */
object NestedCompose {
    fun texts(activity: Activity): List<String> = ComposeNodes.texts(activity.window.decorView)

    fun tap(activity: Activity, text: String) = ComposeNodes.clickText(activity.window.decorView, text)

    /** The diary list (the first RecyclerView on the screen). */
    fun list(activity: Activity): RecyclerView {
        fun find(view: View): RecyclerView? = view as? RecyclerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /** Scrolls the diary list to its row at [position], as a finger would. */
    fun scrollTo(activity: Activity, position: Int) {
        list(activity).scrollToPosition(position)
        AppHost.settle()
    }
}
