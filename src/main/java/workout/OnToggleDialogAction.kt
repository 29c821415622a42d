package workout

import events.FilterState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import states.WorkoutState

/**
 * Toggles between clearing the workout and resetting the filter.
 */
class OnToggleDialogAction(
	val coroutineScope: CoroutineScope,
	val workoutState: m0.j1_2<WorkoutState?>,
	val filterState: m0.j1_2<FilterState>,
	val snackbarHostState: f0.q3_2
) : () -> Unit {

	/**
	 * When a workout is present it is cleared. Otherwise the filter resets to Cleared and
	 * ShowSnackbarAction is launched in coroutineScope.
	 */
	override fun invoke() {
		val workout = CreateNewWorkoutStates.getWorkout(workoutState)
		if (workout != null) {
			workoutState.value = null
		} else {
			filterState.value = FilterState.Cleared
			coroutineScope.launch(block = ShowSnackbarAction(snackbarHostState))
		}
	}
}
