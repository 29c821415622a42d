package workout

import androidx.compose.runtime.MutableState
import states.WorkoutState

/** Reads the create-workout screen's states. */
object CreateNewWorkoutStates {
    /** The picked exercise being replaced, if any. */
    fun getWorkout(state: MutableState<WorkoutState?>): WorkoutState? = state.value
}
