package handlers

import actions.ActionsHolder
import android.view.View

/** A row's action button: 4 is the series row's delete. */
class IndexedClickListener(private val caseId: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            4 -> (target as ActionsHolder).onActionClick(v)
        }
    }
}
