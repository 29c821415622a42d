/*
 * Draws a reduced bottom action bar whose labels and confirm state depend only on the selection
 * and the loaded workouts list. Without a selection it offers options and finalize, with no
 * reassign choice. Its confirm handler is built with reassign false and a null repository, and the
 * other states are passed through unchanged. Like the full bar, it reads selectedWorkout.value
 * during composition, so changes the handlers make to it redraw the labels.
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
import selection.WorkoutSelection
import state.WorkoutFilter
import state.WorkoutListState

/**
 * Same bar as WorkoutActionBar but without reassign, isEnabled, isLoading or repository. Confirm
 * falls back to finalize only, and the loading argument is always false.
 */
@Composable
fun WorkoutActionBarContent(
    startDelay: Long,
    endDelay: Long,
    selectedWorkout: MutableState<WorkoutSelection?>,
    workoutsState: State<WorkoutListState?>,
    coroutineScope: CoroutineScope,
    selectionState: MutableState<SelectionInfo?>,
    scaffoldState: ModalBottomSheetState?,
    workoutFilter: WorkoutFilter?,
    isAssignedState: MutableState<Boolean>,
    isSavedState: MutableState<Boolean>,
    title: String,
    filterState: MutableState<FilterInfo?>
) {
    // The label reads cancel when WorkoutActionBarStates.selection reports a selection, and
    // options otherwise.
    val cancelText = if (WorkoutActionBarStates.selection(selectedWorkout) != null) {
        stringResource(R.string.btn_txt_cancel)
    } else {
        stringResource(R.string.txt_options)
    }

    // Without a selection, confirm always offers finalize, because no reassign flag exists here.
    val confirmText = if (selectedWorkout.value != null) {
        stringResource(R.string.btn_txt_confirm)
    } else {
        stringResource(R.string.btn_txt_finalize)
    }

    // Without a selection, fall back to the loaded workouts list
    val enabled: Boolean = selectedWorkout
        .value
        ?.exercises
        ?.let { list -> !list.isEmpty() }
        ?: !WorkoutActionBarStates.workouts(workoutsState).items.isEmpty()

    // Loading is passed as a constant false, and the enabled value is not gated by loading. For
    // example, with no selection and an empty items list, enabled is false, while a selection
    // holding three exercises gives true.
    BottomActionBar.draw(
        Modifier.fillMaxWidth(),
        cancelText,
        false,
        null,
        ActionBarOptionsClick(
            coroutineScope,
            selectedWorkout,
            selectionState,
            scaffoldState
        ),
        confirmText,
        null,
        enabled,
        startDelay,
        endDelay,
        ActionBarConfirmClick(
            false,
            null,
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
