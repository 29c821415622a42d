/*
 * Routes a click by case number to the matching interface on target, casting only inside the
 * matching branch.
 */
package handlers

import actions.ActionsHolder
import android.view.View
import exerciseactions.ActionsRunner

/** A row's action button: 4 is the series row's delete, 7 the routine header's edit. */
class IndexedClickListener(private val caseId: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Other cases are ignored. A target of the wrong type for its case throws
        // ClassCastException.
        when (caseId) {
            4 -> (target as ActionsHolder).onActionClick(v)
            7 -> (target as ActionsRunner).onEditClick()
        }
    }
}
