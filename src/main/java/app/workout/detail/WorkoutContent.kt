package app.workout.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.brarovia.BraroViaConfig
import app.workout.action.WorkoutAction
import app.workout.state.WorkoutDetailUiState
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Composable for the exercise execution.
 * @param isSaving When the workout is being saved.
 * @param workoutData All the information of the current workout.
 * @param onClick Click callback.
 * @param durationMillis Duration of the exercise.
 * @param index Current exercise index.
 * @param title Workout title.
 * @param isChecked When the exercise is checked.
 * @param isRunning When the exercise is being executed.
 * @param isEditable When the current exercise can be modified.
 * @param onCheckedChange Check exercise function.
 * @param maxLength Max observations length.
 * @param showDialog Dialog state.
 * @param settings Regional configuration settings, to get the current weight unit.
 * @param scope Coroutine scope.
 * @param exerciseState Current exercise state.
 * @param snackbarHostState Snack bar state.
 * @param onAction Action callback.
 */
@Composable
internal fun WorkoutContent(
    isSaving: Boolean,
    workoutData: WorkoutUiData,
    onClick: () -> Unit,
    durationMillis: Long,
    index: Int,
    title: String,
    isChecked: Boolean,
    isRunning: Boolean,
    isEditable: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    maxLength: Int,
    showDialog: MutableState<BraroViaConfig>,
    settings: RegionalConfigurationDataSettings,
    scope: CoroutineScope,
    exerciseState: MutableState<WorkoutDetailUiState>,
    snackbarHostState: ModalBottomSheetState,
    onAction: (WorkoutAction) -> Unit
) {
    // The Scaffold padding goes on the list so rows are not drawn under its bars. The padding
    // comes before `background`, so the white fills only the inner area, not the padded edge. All
    // rows come from `workoutDetailItems`, and every argument is forwarded unchanged. This
    // composable adds only the Scaffold and the list container, so new state must be threaded
    // through both signatures.
    Scaffold { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .background(colorResource(id = R.color.white))
        ) {
            workoutDetailItems(
                isSaving = isSaving,
                workoutData = workoutData,
                onClick = onClick,
                durationMillis = durationMillis,
                index = index,
                title = title,
                isChecked = isChecked,
                isRunning = isRunning,
                isEditable = isEditable,
                onCheckedChange = onCheckedChange,
                maxLength = maxLength,
                showDialog = showDialog,
                settings = settings,
                scope = scope,
                exerciseState = exerciseState,
                snackbarHostState = snackbarHostState,
                onAction = onAction
            )
        }
    }
}
