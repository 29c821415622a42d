/*
 * Routes a click by case number and casts target only when the case matches.
 */
package exercisedetails

import actions.ExerciseActions
import android.view.View

/** An exercise row's menu button: 2 opens the row's menu. */
class ExerciseItemClickListener(private val caseId: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any other caseId does nothing. For case 2, a target that is not ExerciseActions throws
        // ClassCastException.
        when (caseId) {
            2 -> (target as ExerciseActions).onMenuClick(v)
        }
    }
}
