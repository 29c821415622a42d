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
	val workoutState: androidx.compose.runtime.MutableState<WorkoutState?>,
	val filterState: androidx.compose.runtime.MutableState<FilterState>,
	val sheetState: androidx.compose.material.ModalBottomSheetState
) : () -> Unit {

	/**
	 * When a workout is present it is cleared. Otherwise the filter resets to Cleared and
	 * HideSheetAction is launched in coroutineScope.
	 */
	override fun invoke() {
		val workout = CreateNewWorkoutStates.getWorkout(workoutState)
		if (workout != null) {
			workoutState.value = null
		} else {
			filterState.value = FilterState.Cleared
			coroutineScope.launch(block = HideSheetAction(sheetState))
		}
	}
}
