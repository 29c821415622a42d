/*
 * A Compose screen for building a workout from the centre's exercise bank, hosted by a thin
 * activity that reads its arguments and finishes when the screen is done. CreateWorkoutScreen
 * keeps all its state in remembered holders. The bank and the workout load once through the
 * repository, a query and a category filter narrow the bank, and a nullable selection holds the
 * picks, where null means picking has not started. The list, bottom sheet, action bar and two
 * dialogs all read and write these holders. When saved turns true, the sheet effect runs and the
 * activity finishes. SaveBlockForm gives the block form a view model scoped to its own lifetime.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.brarovia.BraroViaScreen
import app.workout.ui.ExerciseItem
import app.workout.ui.SuperSeriesRow
import base.BaseComposeActivity
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import com.zalnerix.commonfunctions.composable.AppTheme
import durations.DurationFormatter
import events.ExerciseEvent
import events.FilterState
import kotlinx.coroutines.launch
import model.FilterInfo
import model.SelectionInfo
import navigation.args.SeeWorkoutActivityArgs
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import repositories.WorkoutRepository
import result.Result
import selection.WorkoutSelection
import state.WorkoutFilter
import state.WorkoutListState
import states.ExerciseState
import states.WorkoutState
import theme.headlineStyle
import workout.CreateWorkoutItem
import workout.ExerciseEventHandler
import workout.ExerciseSelectionCallback
import workout.ExerciseType
import workout.FindTypeOrDefault
import workout.HistoricalButtonItem
import workout.IndexedItemMapper
import workout.ItemTransform
import workout.OnToggleDialogAction
import workout.ScreenEffectCollector
import workout.WorkoutActionBar
import workout.WorkoutListHeader
import workout.savetomyworkouts.SaveWorkoutsToMyWorkoutsViewModel
import workout.savetomyworkouts.updateWorkoutFavoriteCoroutine
import workout.savetomyworkouts.updateWorkoutImageCoroutine
import workout.savetomyworkouts.updateWorkoutNameCoroutine

/** Adds exercises of the centre's bank to a workout (SeeWorkoutActivityArgs in its extras, as the workout screen's). */
class CreateWorkoutActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = SeeWorkoutActivityArgs.fromBundle(intent.extras ?: Bundle())
        // onDone finishes the activity; the screen calls it from the header's back action and
        // after a save.
        setContent { AppTheme { CreateWorkoutScreen(args, onDone = ::finish) } }
    }
}

/**
 * The create-workout pieces put together: the header, the historical chip (past sessions), the
 * add/replace chip with the search, filter and type cards, the bank's exercises found, the picked
 * ones as a super series, the action bar; an exercise's menu opens its sheet (ExerciseEventHandler),
 * a picked one's row starts its replacement. Confirming the picks adds them to the workout on the server.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CreateWorkoutScreen(args: SeeWorkoutActivityArgs, onDone: () -> Unit, repository: WorkoutRepository = koinInject()) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val accent = colorResource(R.color.workout_accent)
    // Loaded once when the composable enters composition. A failed result becomes an empty bank,
    // so the list simply shows nothing.
    val bank by produceState(emptyList<ExerciseBankItem>()) {
        value = (repository.getExercisesBank() as? Result.Success)?.value.orEmpty()
    }
    // Null until loaded and still null on failure. Everything derived from it then uses empty
    // fallbacks.
    val workout by produceState<WorkoutUiData?>(null) {
        value = (repository.getWorkout(args.workoutId) as? Result.Success)?.value
    }
    // Recomputed only when workout changes, and null while no workout is loaded.
    val workoutsState = remember { derivedStateOf { workout?.let { WorkoutListState(it.exercises) } } }
    var query by remember { mutableStateOf("") }
    val filterState = remember { mutableStateOf<FilterState>(FilterState.Cleared) }
    // Null when no category filter is set, and then every type passes the filter below.
    val category = (filterState.value as? FilterState.Category)?.code
    // Null means picking has not started. An empty selection means picking has started with
    // nothing picked.
    val selected = remember { mutableStateOf<WorkoutSelection?>(null) }
    val selectionState = remember { mutableStateOf<SelectionInfo?>(null) }
    // Non-null while a picked exercise is being replaced. The add action then removes that
    // exercise instead of starting to pick.
    val replacing = remember { mutableStateOf<WorkoutState?>(null) }
    var replacedType by remember { mutableStateOf<ExerciseType?>(null) }
    val saveError = remember { mutableStateOf<FilterInfo?>(null) }
    val assigned = remember { mutableStateOf(false) }
    val saved = remember { mutableStateOf(false) }
    val sheetExercise = remember { mutableStateOf<ExerciseState?>(null) }
    val detailVisible = remember { mutableStateOf(false) }
    val blockForm = remember { mutableStateOf(false) }
    // Keyed on saved, so it reruns only when saved changes. On true it first runs the effect built
    // from the sheet state, then calls onDone.
    LaunchedEffect(saved.value) {
        if (saved.value) {
            ScreenEffectCollector(sheetState)()
            onDone()
        }
    }

    // Empty both before picking starts and after every pick is removed.
    val picks = selected.value?.exercises.orEmpty()
    // Rebuilds the selection from picks as of this composition. A pick appends the item, and an
    // unpick drops its first occurrence: picks [A, B] with (false, A) gives [B]. A pick while
    // selected is null starts picking with that one item.
    val onResult: (Pair<Boolean, ExerciseBankItem>) -> Unit = { (pick, item) ->
        selected.value = WorkoutSelection(if (pick) picks + item else picks - item)
    }
    // Both filters must hold, and the title match ignores case. An empty query matches every
    // title, including a missing one, which counts as empty.
    val results = bank.filter { (category == null || it.type == category) && it.title.orEmpty().contains(query, ignoreCase = true) }
    // One button, two jobs. While replacing, it drops the exercise under replacement from the
    // picks and ends replacing. Otherwise it starts picking if picking has not started, and does
    // nothing once picking is on.
    val onAddClick = {
        val replaced = replacing.value
        if (replaced != null) {
            // The pick is matched by id compared as a string, since WorkoutState holds the id as a
            // string. If no pick matches, only the replacing state is cleared.
            picks.firstOrNull { it.idExercise.toString() == replaced.exerciseId }?.let { ExerciseSelectionCallback(onResult, it)(false) }
            replacing.value = null
            replacedType = null
        } else if (selected.value == null) {
            selected.value = WorkoutSelection(emptyList())
        }
    }
    // Sheet actions apply to the exercise whose menu was opened last; with none, the event is
    // ignored. A chosen rest time starts from one round and zero rest when no info exists yet. A
    // chosen exercise is added to the picks only if it is not already there.
    val onEvent = { event: ExerciseEvent ->
        val exercise = sheetExercise.value
        if (exercise != null) scope.launch(block = ExerciseEventHandler(sheetState, detailVisible, event, exercise,
            onRestTimeSelected = { selectionState.value = (selectionState.value ?: SelectionInfo(1, 0)).copy(rest = it.seconds) },
            onExerciseSelected = { id, _ -> bank.firstOrNull { it.idExercise.toString() == id }?.let { if (it !in picks) onResult(true to it) } }))
    }

    // The sheet wraps the whole screen, so it opens over both the list and the action bar.
    ModalBottomSheetLayout(sheetState = sheetState, sheetContent = {
        Column(Modifier.padding(16.dp)) {
            Text(sheetExercise.value?.exercise?.title.orEmpty(), style = headlineStyle())
            TextButton(onClick = { onEvent(ExerciseEvent.SHOW_DETAIL) }) { Text(stringResource(R.string.txt_see_exercise_detail)) }
            TextButton(onClick = { onEvent(ExerciseEvent.CHANGE_REST_TIME) }) { Text(stringResource(R.string.txt_use_rest_time)) }
            TextButton(onClick = { onEvent(ExerciseEvent.SELECT_EXERCISE) }) { Text(stringResource(R.string.txt_pick_exercise)) }
        }
    }) {
        // The action bar gets the mutable holders for the selection, assignment, save flag and
        // save error. The save flag drives the effect above, and the save error is read by the add
        // item.
        Scaffold(bottomBar = {
            WorkoutActionBar(args.reassignActiveTraining, args.isActiveEvent, false, 0L, 0L, selected, workoutsState,
                scope, selectionState, sheetState, repository, WorkoutFilter(args.workoutId), assigned, saved, workout?.name.orEmpty(), saveError)
        }) { padding ->
            LazyColumn(Modifier.padding(padding)) {
                // The header's back action ends the screen the same way a completed save does.
                item(content = WorkoutListHeader(isWorkoutsList = true, onBackClick = onDone))
                // Opens the training activity at its historical sessions destination, on top of
                // this screen.
                item(content = HistoricalButtonItem { context.startActivity(com.zalnerix.training.activities.TrainingActivity.intent(context, R.id.historical_sessions_fragment)) })
                // The add item reads the query, the category, whether a save error is held and
                // whether replacing is on. A chosen type card sets the category filter from its
                // code.
                item(content = CreateWorkoutItem(replacedType, onAddClick, query, { query = it }, saveError.value != null, category,
                    OnToggleDialogAction(scope, replacing, filterState, sheetState), accent, true,
                    { filterState.value = FilterState.Category(it.code) }, replacing.value != null))
                // Rows are keyed by exercise id, so ids must be unique within the results, because
                // LazyColumn rejects duplicate keys.
                items(results.size, key = { results[it].idExercise }, contentType = IndexedItemMapper(ArrayList(results), ItemTransform())) { index ->
                    val exercise = results[index]
                    // Rows can be tapped only after picking has started; before that their onClick
                    // is null.
                    val picking = selected.value != null
                    ExerciseItem(
                        modifier = Modifier.padding(horizontal = 16.dp), tint = accent, photo = exercise.photo ?: R.drawable.nofoto,
                        name = exercise.title.orEmpty(), specifications = DurationFormatter.formatSeconds(exercise.restTime),
                        isSelected = exercise in picks, isEnabled = picking, isReadOnly = false, showStatusIcon = false,
                        isStatusActive = false, state = StateExercise.PENDING,
                        onClick = if (picking) ExerciseSelectionCallback(onResult, exercise).let { { it(true) } } else null,
                        onClickMenuActions = {
                            sheetExercise.value = ExerciseState(exercise)
                            scope.launch { sheetState.show() }
                        }
                    )
                }
                // The picked exercises, one super series
                val info = selectionState.value ?: SelectionInfo(1, 0)
                // Picks render in pick order as one chain. The first row carries the super-series
                // head, and hasPrevious and hasNext link neighbours: with three picks, index 0 has
                // no previous and index 2 no next. Every row shows the rounds and rest of the
                // shared info, and a band tap adds one round to it.
                itemsIndexed(picks) { index, exercise ->
                    SuperSeriesRow(
                        onTap = {
                            replacing.value = WorkoutState(exercise.idExercise.toString(), exercise.title.orEmpty())
                            FindTypeOrDefault(exercise.type) { replacedType = it }()
                        },
                        hasPrevious = index > 0, hasNext = index < picks.lastIndex, cornerRadius = 8f,
                        onBandClick = { selectionState.value = info.copy(rounds = info.rounds + 1) },
                        content = { Text(DurationFormatter.formatSeconds(exercise.restTime), Modifier.padding(vertical = 8.dp)) },
                        label = exercise.title.orEmpty(), isSelected = false, loadingColor = accent, isLoading = false, isEditable = true,
                        onEdit = { blockForm.value = true },
                        showSuperSeriesHead = index == 0, rounds = info.rounds, rest = info.rest
                    )
                }
            }
        }
    }
    // The block form sits outside the sheet layout and shows while blockForm is true. Both
    // dismissal and the form's own close clear the flag.
    if (blockForm.value) {
        Dialog(onDismissRequest = { blockForm.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // Receives the ids of the current picks, in pick order.
            SaveBlockForm(args.workoutId, picks.map { it.idExercise }, onClose = { blockForm.value = false })
        }
    }
    val detail = sheetExercise.value?.exercise
    // Needs both the flag set during sheet event handling and a sheet exercise. Clearing the flag
    // hides the dialog without clearing the exercise.
    if (detailVisible.value && detail != null) {
        AlertDialog(
            onDismissRequest = { detailVisible.value = false },
            title = { Text(detail.title.orEmpty()) },
            text = { Text(stringResource(R.string.txt_rest_time_title) + ": " + DurationFormatter.formatSeconds(detail.restTime)) },
            confirmButton = { TextButton(onClick = { detailVisible.value = false }) { Text(stringResource(R.string.txt_ok)) } }
        )
    }
}

/**
 * The super series head's edit: the block form (BraroViaScreen) names the block (the super series'
 * exercises), with a picture and the favourite mark, and saves it to the member's own workouts. Its
 * view model lives while the form is open, so each opening starts clean.
 */
@Composable
private fun SaveBlockForm(workoutId: String, exerciseIds: List<Int>, onClose: () -> Unit) {
    // A private store remembered for this composition, so the view model is not shared with the
    // activity's and is created anew each time the form enters composition.
    val owner = remember { object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() } }
    // Clearing the store when the form leaves composition clears its view model, so nothing
    // carries over to the next opening.
    DisposableEffect(owner) { onDispose { owner.viewModelStore.clear() } }
    // Koin builds the view model in the private store, with the workout id as its parameter.
    val viewModel = koinViewModel<SaveWorkoutsToMyWorkoutsViewModel>(viewModelStoreOwner = owner) { parametersOf(workoutId) }
    val state by viewModel.state.collectAsState()
    // Name, favourite and image edits go through the helper functions with the view model, and a
    // picked image with a null uri is ignored. Saving first sets the template's exercise ids to
    // the current picks, then saves.
    BraroViaScreen(
        onDismiss = onClose, name = state.template.name, onNameChange = { updateWorkoutNameCoroutine(viewModel, it) },
        checked = state.template.isFavorite, onCheckedChange = { updateWorkoutFavoriteCoroutine(viewModel, it) },
        imageUri = state.imageUri, onImagePicked = { source, uri -> uri?.let { updateWorkoutImageCoroutine(viewModel, source, it) } },
        primaryColor = colorResource(R.color.workout_accent), secondaryColor = Color.White,
        onSave = { viewModel.template.exerciseIds = exerciseIds; viewModel.saveToMyWorkouts() }
    )
    // Closes the form once the state reports a save, which disposes it and clears its view model.
    LaunchedEffect(state.isSaved) { if (state.isSaved) onClose() }
}
