/*
 * Extends ActionsRunner with the handler that the routine screen calls with the tapped session.
 */
package routines

import com.zalnerix.common.entities.api.training.workout.RoutineSession
import exerciseactions.ActionsRunner

/** The routine's screen: its toolbar action (onEditClick) and a tap on one of its sessions. */
interface RoutineActions : ActionsRunner {
    fun onSessionClick(session: RoutineSession.Session)
}
