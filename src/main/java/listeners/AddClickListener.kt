/*
 * Routes an add row's click to target according to caseId, casting target to the interface that
 * case expects.
 */
package listeners

import actions.ActionsHolder
import actions.ExerciseActions
import android.view.View

/** The add rows' click: 24 is a workout's "add exercise", 22 the exercise detail's "add series". */
class AddClickListener(private val caseId: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Other caseId values do nothing; a target of the wrong type fails its cast on the click.
        when (caseId) {
            24 -> (target as ExerciseActions).onAddClick()
            22 -> (target as ActionsHolder).onAddSerie()
        }
    }
}
