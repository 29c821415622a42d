/*
 * Adds the execution screen's rows to a lazy list. The exercise is looked up by index. If it
 * exists, the list gets a header with its check box, its description and its series; if not, a
 * single no-exercise line. Both cases then get the annotations input and a closing spacer. Edits
 * leave only through callbacks: the check through onCheckedChange and the annotations as
 * WorkoutAction.ObservationsChanged through onAction.
 */
package app.workout.detail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brarovia.BraroViaConfig
import app.workout.action.WorkoutAction
import app.workout.state.WorkoutDetailUiState
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import theme.headlineStyle

/**
 * The rows of the exercise execution: the exercise at index with its check, its description (when
 * it has one), its series (or a line saying the workout has no exercise), then the workout's
 * annotations, separated by the spacers.
 */
internal fun LazyListScope.workoutDetailItems(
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
    scope: kotlinx.coroutines.CoroutineScope,
    exerciseState: MutableState<WorkoutDetailUiState>,
    snackbarHostState: ModalBottomSheetState,
    onAction: (WorkoutAction) -> Unit
) {
    // A workout without exercises shows that it has none, then its annotations
    val exercise = workoutData.exercises.getOrNull(index)
    // getOrNull yields null for an empty list, a negative index or one past the end, such as index
    // 3 of three exercises, instead of throwing.
    if (exercise == null) item { Text(stringResource(R.string.txt_workout_without_exercises), Modifier.padding(16.dp)) }
    else {
        item {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(title, modifier = Modifier.weight(1f), style = headlineStyle())
                // The box always shows isChecked as passed in, so a tap changes it only once the
                // caller feeds the new value back.
                Checkbox(checked = isChecked, onCheckedChange = onCheckedChange, enabled = isEditable && !isSaving)
            }
        }
        item(content = spacerComposable)
        if (exercise.description != null) exerciseDescriptionItem(exercise)
        seriesItem(exercise.series, exercise.lapCount, settings, Color(0xFFF2F2F2), showDialog)
    }
    // The input is read-only exactly when the check box is disabled: when the exercise is not
    // editable or a save is in progress.
    observationsInputItem(!isEditable || isSaving, maxLength, exerciseState.value.observations) {
        onAction(WorkoutAction.ObservationsChanged(it))
    }
    item(content = bottomSpacerComposable)
}
