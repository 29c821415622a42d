package workout

import events.ExerciseEvent
import kotlinx.coroutines.CoroutineScope
import resttime.RestTime
import states.ExerciseState

class ExerciseEventHandler(
	val state: androidx.compose.material.ModalBottomSheetState,
	val sheetVisible: androidx.compose.runtime.MutableState<Boolean>,
	val event: ExerciseEvent,
	val exerciseState: ExerciseState,
	val onRestTimeSelected: (RestTime) -> Unit,
	val onExerciseSelected: (String, String) -> Unit
) : suspend (CoroutineScope) -> Unit {

	/**
	 * state.hide() runs first for every event, before any branching.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		state.hide()
		// Branches on the enum ordinal: SHOW_DETAIL, CHANGE_REST_TIME and SELECT_EXERCISE act, and
		// every other event does nothing.
		val ordinal = event.ordinal
		if (ordinal != ExerciseEvent.SHOW_DETAIL.ordinal) {
			if (ordinal != ExerciseEvent.CHANGE_REST_TIME.ordinal) {
				if (ordinal == ExerciseEvent.SELECT_EXERCISE.ordinal) {
					val id = exerciseState.exercise.idExercise.toString()
					// A null title is passed on as an empty string.
					val title = exerciseState.exercise.title ?: ""
					onExerciseSelected.invoke(id, title)
				}
			} else {
				val restTime = RestTime.of(exerciseState.exercise.restTime)
				onRestTimeSelected.invoke(restTime)
			}
		} else {
			DetailExerciseStates.setSheetVisible(sheetVisible, true)
		}
	}
}
