/*
 * Reads the current picks from selected and either ends at once or saves them with one repository
 * call launched on the main thread. Success clears the picks and the filter message, then sets the
 * same two states as the no-pick path, so the screen sees one kind of ending.
 */
package workout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.zalnerix.common.entities.api.ErrorData
import model.FilterInfo
import repositories.WorkoutRepository
import result.Result
import selection.WorkoutSelection
import state.WorkoutFilter

/**
 * The action bar's second button. With exercises picked, they join the filter's workout on the
 * server (through the repository); once saved the picking ends and the screen is done, a refusal
 * is kept in filterState. Without a pick it finishes (or reassigns) the workout as it is.
 */
class ActionBarConfirmClick(
    val isReassign: Boolean,
    val repository: WorkoutRepository?,
    val workoutFilter: WorkoutFilter?,
    val selected: MutableState<WorkoutSelection?>,
    val isAssignedState: MutableState<Boolean>,
    val isSavedState: MutableState<Boolean>,
    val title: String,
    val filterState: MutableState<FilterInfo?>
) : () -> Unit {
    override fun invoke() {
        val exercises = selected.value?.exercises
        // A missing repository or workoutFilter is handled like having no pick: nothing is sent
        // and the screen ends. An empty but non-null list still goes to the server.
        if (exercises == null || repository == null || workoutFilter == null) {
            isAssignedState.value = isReassign
            isSavedState.value = true
            return
        }
        MainScope().launch {
            when (val result = repository.addExercises(workoutFilter.workoutId, exercises.map { it.idExercise })) {
                is Result.Success -> {
                    selected.value = null
                    filterState.value = null
                    isAssignedState.value = isReassign
                    isSavedState.value = true
                }
                is Result.Failure -> filterState.value = FilterInfo((result.error as? ErrorData)?.message ?: title)
            }
        }
    }
}
