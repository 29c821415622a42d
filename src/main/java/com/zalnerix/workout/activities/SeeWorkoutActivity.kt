/*
 * onCreate reads SeeWorkoutActivityArgs from the extras and hosts SeeWorkoutScreen. The screen
 * loads the workout through WorkoutRepository whenever the lifecycle is resumed or the reloads
 * counter changes, and draws nothing until a load succeeds. It keeps local state: which exercise
 * is shown, a check mark per exercise, the exercise state shared with WorkoutContent, and the
 * serie-options config that drives SerieOptionsDialog. The Previous and Next buttons move the
 * shown exercise through ShowExercise actions. Finalize saves the observations and then swaps the
 * whole screen for FinishWorkoutScreen.
 */
package com.zalnerix.workout.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import app.brarovia.BraroViaConfig
import app.workout.action.WorkoutAction
import app.workout.detail.SerieOptionsDialog
import app.workout.detail.WorkoutContent
import app.workout.state.WorkoutDetailUiState
import base.BaseComposeActivity
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import com.zalnerix.commonfunctions.composable.AppTheme
import kotlinx.coroutines.launch
import navigation.args.SeeWorkoutActivityArgs
import org.koin.compose.koinInject
import repositories.WorkoutRepository
import result.Result
import theme.headlineStyle
import workout.ui.FinishWorkoutScreen
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/** Shows a workout to see or execute (SeeWorkoutActivityArgs in its extras). */
class SeeWorkoutActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falling back to an empty Bundle means fromBundle always gets a bundle, even when the
        // activity was started without extras.
        val args = SeeWorkoutActivityArgs.fromBundle(intent.extras ?: Bundle())
        setContent { AppTheme { SeeWorkoutScreen(args, onFinished = ::finish) } }
    }
}

/**
 * The workout from the server, one exercise at a time (WorkoutContent), with the workout's
 * annotations; "finish" (when the args allow it) saves the annotations and asks for the rating.
 */
@Composable
fun SeeWorkoutScreen(args: SeeWorkoutActivityArgs, onFinished: () -> Unit, repository: WorkoutRepository = koinInject()) {
    // Loaded each time the member comes back to the screen (after adding exercises) and after a serie's options are saved
    val resumed = LocalLifecycleOwner.current.lifecycle.currentStateAsState().value == Lifecycle.State.RESUMED
    // The counter is used only as a produceState key: raising it after a serie is saved runs the
    // load again.
    var reloads by remember { mutableIntStateOf(0) }
    // A change to workoutId, resumed or reloads cancels the running block and starts a new one.
    // When the screen is not resumed, the block does nothing, so the last value stays. A
    // non-Success result sets value back to null.
    val workout by produceState<WorkoutUiData?>(null, args.workoutId, resumed, reloads) {
        if (resumed) value = (repository.getWorkout(args.workoutId) as? Result.Success)?.value
    }
    // The early return applies while nothing has loaded or after a failed load. The remembered
    // state below then leaves the composition, so a later successful load starts again at the
    // first exercise with no check marks.
    val data = workout ?: return
    var index by remember { mutableIntStateOf(0) }
    // The map is keyed by exercise index. A missing entry counts as unchecked, because of the ==
    // true test.
    val checked = remember { mutableStateMapOf<Int, Boolean>() }
    // WorkoutContent fills this shared state, and finalize later reads the observations from it.
    val exerciseState = remember { mutableStateOf(WorkoutDetailUiState()) }
    // This config is passed to WorkoutContent as showDialog, and the dialog at the end of the
    // screen is shown from its showDialog flag. It is replaced by a fresh BraroViaConfig on
    // dismiss and after a save.
    val serieOptions = remember { mutableStateOf(BraroViaConfig()) }
    val scope = rememberCoroutineScope()
    var finishing by remember { mutableStateOf(false) }
    // While finishing is true, the rating screen replaces everything else. Its back action sets
    // finishing to false again, and rating or skipping finishes the activity.
    if (finishing) {
        val color = colorResource(R.color.workout_accent)
        FinishWorkoutScreen(
            workoutId = args.workoutId, backgroundColor = color, contentColor = Color.White,
            onRateSelected = { onFinished() }, onClickSkip = onFinished, onBackScreen = { finishing = false }
        )
        return
    }
    val context = LocalContext.current
    // Only ShowExercise actions are handled here, and any other action is ignored.
    val onAction: (WorkoutAction) -> Unit = { action -> if (action is WorkoutAction.ShowExercise) index = action.index }
    Column {
        // The title on its own line, the actions below it
        Text(data.name, modifier = Modifier.padding(16.dp), style = headlineStyle())
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only "workoutId" is passed, so SaveToMyWorkoutsActivity picks its workout source.
            TextButton(onClick = {
                context.startActivity(Intent(context, SaveToMyWorkoutsActivity::class.java).putExtra("workoutId", args.workoutId))
            }) { Text(stringResource(R.string.txt_save_session)) }
            // The args are passed on as they arrived. When the member comes back, the resumed
            // state triggers a reload that shows the added exercises.
            TextButton(onClick = {
                context.startActivity(Intent(context, CreateWorkoutActivity::class.java).putExtras(bundleOf("workoutId" to args.workoutId,
                    "destination" to args.destination, "finalizeAvailable" to args.finalizeAvailable, "isActiveEvent" to args.isActiveEvent,
                    "reassignActiveTraining" to args.reassignActiveTraining)))
            }) { Text(stringResource(R.string.txt_add_exercise)) }
            TextButton(onClick = { context.startActivity(Intent(context, MyWorkoutsActivity::class.java)) }) {
                Text(stringResource(R.string.txt_my_workouts))
            }
        }
        // Each exercise opens at its top
        Box(Modifier.weight(1f)) { key(index) {
            // The title falls back to an empty string when index has no exercise. isChecked and
            // onCheckedChange both read and write the entry for the current index.
            WorkoutContent(
                isSaving = false, workoutData = data, onClick = {}, durationMillis = 0L, index = index,
                title = data.exercises.getOrNull(index)?.title.orEmpty(), isChecked = checked[index] == true, isRunning = false,
                isEditable = args.isActiveEvent, onCheckedChange = { checked[index] = it }, maxLength = 500,
                showDialog = serieOptions, settings = RegionalConfigurationDataSettings(),
                scope = scope, exerciseState = exerciseState,
                snackbarHostState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden), onAction = onAction
            )
        } }
        Row(Modifier.padding(8.dp)) {
            // For example, with three exercises lastIndex is 2: at index 0 only Next is shown, at
            // 2 only Previous, and with a single exercise neither button appears.
            if (index > 0) Button(onClick = { onAction(WorkoutAction.ShowExercise(index - 1)) }) { Text(stringResource(R.string.btn_txt_previous_exercise)) }
            if (index < data.exercises.lastIndex) Button(onClick = { onAction(WorkoutAction.ShowExercise(index + 1)) }) { Text(stringResource(R.string.btn_txt_next_exercise)) }
            if (args.finalizeAvailable) Button(onClick = {
                scope.launch {
                    // finishing is set only after updateObservations returns, so the rating screen
                    // always comes after the save; the save's result is not checked.
                    repository.updateObservations(args.workoutId, exerciseState.value.observations.value)
                    finishing = true
                }
            }) { Text(stringResource(R.string.btn_txt_finalize)) }
        }
    }
    if (serieOptions.value.showDialog) SerieOptionsDialog(serieOptions.value, onDismiss = { serieOptions.value = BraroViaConfig() }) { edited ->
        scope.launch {
            // The edited serie is tagged with the id of the exercise shown now, as a string, and
            // with showDialog cleared before it is sent.
            repository.updateSerie(args.workoutId, edited.copy(showDialog = false, idWorkoutExercise = data.exercises[index].id.toString()))
            serieOptions.value = BraroViaConfig()
            // Raising the counter reruns produceState, which shows the saved serie.
            reloads++
        }
    }
}
