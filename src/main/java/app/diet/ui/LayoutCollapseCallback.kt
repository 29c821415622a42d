/*
 * A function object that empties the given layout when it is invoked.
 */
package app.diet.ui

import android.widget.LinearLayout

/** Once an intake's content is collapsed, it is emptied: an expand fills it again. */
class LayoutCollapseCallback(private val layout: LinearLayout) : () -> Unit {
    override fun invoke() {
        layout.removeAllViews()
    }
}
