/*
 * Turns a view click into an ExerciseActions call chosen by the case id fixed at construction; any
 * other id does nothing.
 */
package model.header

import actions.ExerciseActions
import android.view.View

/** A circuit exercise's menu button: 0 opens the row's menu. */
class ExerciseMenuClickListener(private val actions: ExerciseActions, private val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            0 -> actions.onMenuClick(v)
        }
    }
}
