/*
 * Works out the labels and enabled state of a bottom action bar from the current workout
 * selection, then draws it with click handlers built from the same shared states. When a workout
 * is selected, the cancel side reads cancel and the confirm side reads confirm. Otherwise they
 * read options and either reassign or finalize. Because selectedWorkout.value is read during
 * composition, any handler that writes it causes the labels and enabled state to be recomputed.
 */
package workout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R
import components.BottomActionBar
import kotlinx.coroutines.CoroutineScope
import model.FilterInfo
import model.SelectionInfo
import repositories.WorkoutRepository
import selection.WorkoutSelection
import state.WorkoutFilter
import state.WorkoutListState

@Composable
fun WorkoutActionBar(
    isReassign: Boolean,
    isEnabled: Boolean,
    isLoading: Boolean,
    startDelay: Long,
    endDelay: Long,
    selectedWorkout: MutableState<WorkoutSelection?>,
    workoutsState: State<WorkoutListState?>,
    coroutineScope: CoroutineScope,
    selectionState: MutableState<SelectionInfo?>,
    scaffoldState: ModalBottomSheetState?,
    workoutRepository: WorkoutRepository?,
    workoutFilter: WorkoutFilter?,
    isAssignedState: MutableState<Boolean>,
    isSavedState: MutableState<Boolean>,
    title: String,
    filterState: MutableState<FilterInfo?>
) {
    // The cancel label reads WorkoutActionBarStates.selection, while the confirm label below
    // reads selectedWorkout.value directly.
    val cancelLabel = if (WorkoutActionBarStates.selection(selectedWorkout) != null) {
        stringResource(R.string.btn_txt_cancel)
    } else {
        stringResource(R.string.txt_options)
    }

    // For example, with no selection and isReassign = true the label is btn_txt_reassign, and with
    // isReassign = false it is btn_txt_finalize.
    val confirmLabel: String = if (selectedWorkout.value != null) {
        stringResource(R.string.btn_txt_confirm)
    } else {
        // The nested reassign or finalize choice.
        if (isReassign) {
            stringResource(R.string.btn_txt_reassign)
        } else {
            stringResource(R.string.btn_txt_finalize)
        }
    }

    // Without a selection, fall back to the loaded workouts list
    val enabled: Boolean =
        selectedWorkout.value
            ?.exercises
            ?.let { list -> !list.isEmpty() }
            ?: (!WorkoutActionBarStates.workouts(workoutsState).items.isEmpty() && isEnabled)
    // isEnabled only matters when there is no selection or its exercise list is null, so a
    // selection with an empty list gives false even if isEnabled is true. Loading then disables
    // confirm in every case, so a selection with two exercises and isLoading = true still yields
    // false.
    val confirmEnabled = enabled && !isLoading

    // The arguments are positional: isLoading goes to the bar, followed by the options handler,
    // the confirm label, confirmEnabled, the two delays and the confirm handler.
    BottomActionBar.draw(
        Modifier.fillMaxWidth(),
        cancelLabel,
        isLoading,
        null,
        ActionBarOptionsClick(
            coroutineScope,
            selectedWorkout,
            selectionState,
            scaffoldState
        ),
        confirmLabel,
        null,
        confirmEnabled,
        startDelay,
        endDelay,
        ActionBarConfirmClick(
            isReassign,
            workoutRepository,
            workoutFilter,
            selectedWorkout,
            isAssignedState,
            isSavedState,
            title,
            filterState
        ),
        false
    )
}
