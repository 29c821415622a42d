/*
 * Unwraps the action bar's Compose states into plain values for its composables.
 */
package workout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import selection.WorkoutSelection
import state.WorkoutListState

/** Reads the action bar's states. */
object WorkoutActionBarStates {
    /**
     * Reading value here makes a calling composable recompose whenever the selection changes.
     */
    fun selection(state: MutableState<WorkoutSelection?>): WorkoutSelection? = state.value

    /** The workout's exercises; none while they load. */
    fun workouts(state: State<WorkoutListState?>): WorkoutListState = state.value ?: WorkoutListState(emptyList())
}
