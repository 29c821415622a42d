/*
 * Finds text views by exact text in a plain view-tree walk. That walk enters Compose roots like
 * any other ViewGroup, so it also reaches views inside Compose interop. tapView clicks the nearest
 * ancestor that has a click listener and then settles; viewTexts feeds StartApp's printout.
 */
package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Taps the view row that shows the text (a RecyclerView row inside Compose), as a finger would. */
fun tapView(activity: Activity, text: String) {
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var view = find(activity.window.decorView)
    // Climbs to the first ancestor with a click listener; if no text matches or no such ancestor
    // exists, the !! below throws.
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
    AppHost.settle()
}

/** The texts of the shown text views, those inside Compose's interop views included. */
fun viewTexts(activity: Activity): List<String> {
    fun texts(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
    return texts(activity.window.decorView)
}
