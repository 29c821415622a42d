/*
 * Handles row taps by type, acting only for type 2, where it passes the tapped session to the
 * adapter's RoutineActions.
 */
package callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.training.adapter.RoutineSessionsAdapter
import routines.RoutineActions

/** A tap on a list row: type 2 is a routine's session row (position 1 is the first session). */
class PositionClickListener(
    private val position: Int,
    private val type: Int,
    private val adapter: RecyclerView.Adapter<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // The adapter must be a RoutineSessionsAdapter or the cast throws; position 3 picks
            // sessions[2].
            2 -> (adapter as RoutineSessionsAdapter).let {
                (it.actions as RoutineActions).onSessionClick(it.routineSession.sessions[position - 1])
            }
        }
    }
}
