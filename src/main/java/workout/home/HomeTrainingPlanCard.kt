/*
 * Renders the home training-plan card from a Koin-supplied view model: it asks for the plan once,
 * collects the UiState and draws one summary or a status line. Starting the assigned workout
 * builds a throwaway HomeFragment and gives it the host HomeActivity's navController and a freshly
 * inflated TrainingBinding. It passes that fragment, with the workout item, to
 * ContentClickListener, so the card must live inside HomeActivity. The program summary nests a
 * second composable that loads the next calendar event through its own view model and launches
 * activities by intent extras.
 */
package workout.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.view.LayoutInflater
import app.ui.listeners.ContentClickListener
import com.proyecto.sportium.R
import com.zalnerix.home.HomeActivity
import ik.HomeFragment
import lk.TrainingBinding
import org.koin.androidx.compose.koinViewModel
import theme.bodyStyle
import tk.WorkoutItems
import workout.home.viewmodels.HomeTrainingPlanViewModel
import workout.programs.viewmodel.GetCalendarProgramEventEditableViewModel
import android.content.Intent
import androidx.core.os.bundleOf
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.workout.activities.SaveToMyWorkoutsActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.WorkoutDetailsInCalendarActivity
import androidx.compose.foundation.clickable
import workout.home.viewmodels.HomeTrainingPlanViewModel.UiState
import workout.home.viewmodels.requestTrainingPlanData

/**
 * The content of the diary's TRAINING row: the member's workout resume, else the assigned workout
 * with its "start now", else the assigned program.
 */
@Composable
fun HomeTrainingPlanCard(viewModel: HomeTrainingPlanViewModel = koinViewModel()) {
    // Keyed on the view model, so the request runs on first composition and again only for a
    // different view model instance, never on a plain recomposition.
    LaunchedEffect(viewModel) { viewModel.requestTrainingPlanData() }
    // Every new UiState that the view model emits recomposes the branch chosen below.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // The Android view, handed to the click listener as the clicked view.
    val view = LocalView.current
    Column(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)) {
        // Binding state to a local lets the when smart-cast it, which a delegated property does
        // not allow.
        when (val plan = state) {
            is UiState.WorkoutResumeState -> with(plan.workoutResumeData) {
                Row {
                    Text("$nameWorkout, $goal", Modifier.weight(1f), style = bodyStyle())
                    // The string takes the validated sessions first and the total second, for
                    // example 3 and 12.
                    Text(stringResource(R.string.txt_sessions_done, countValidatedSessions, countTotalSessions), style = bodyStyle())
                }
            }
            is UiState.WorkoutV2ResumeState -> with(plan.workoutV2ResumeData) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(name, Modifier.weight(1f), style = bodyStyle())
                    Text(stringResource(R.string.txt_exercises_count, totalExercises), style = bodyStyle())
                    TextButton(onClick = {
                        // The home card's fragment: the home's navigation and the card's view
                        val fragment = HomeFragment().apply {
                            // The cast throws unless the card's context is HomeActivity, whose
                            // navController the fragment borrows.
                            navController = (context as HomeActivity).navController
                            // Inflated without a parent only so that the fragment has a binding to
                            // work with.
                            binding = TrainingBinding.inflate(LayoutInflater.from(context))
                        }
                        ContentClickListener(3, fragment, WorkoutItems.WorkoutItem.AssignedWorkoutItem(plan.workoutV2ResumeData)).onClick(view)
                    }) { Text(stringResource(R.string.btn_txt_start_now)) }
                }
            }
            is UiState.ProgramResumeState -> with(plan.programResumeData) {
                Row {
                    Text(name, Modifier.weight(1f), style = bodyStyle())
                    Text(stringResource(R.string.txt_program_workouts_done, completedWorkouts, totalWorkouts), style = bodyStyle())
                }
                // Only a program with a next item shows the event row; the program id, that item
                // id and nextEventId become ProgramNextEvent's three keys.
                nextItemId?.let { ProgramNextEvent(id, it, nextEventId) }
                // Opens SaveToMyWorkoutsActivity with the program id under the programId extra.
                TextButton(onClick = {
                    context.startActivity(Intent(context, SaveToMyWorkoutsActivity::class.java).putExtra("programId", id))
                }) { Text(stringResource(R.string.txt_save_session)) }
            }
            UiState.Idle -> Text(stringResource(R.string.txt_no_training_plan), style = bodyStyle())
            UiState.Error -> Text(stringResource(R.string.txt_training_plan_error), style = bodyStyle())
            // While loading, the column shows nothing but its padding.
            UiState.Loading -> Unit
        }
    }
}

/** The program's next calendar event, opening its details; an editable one starts its workout. */
@Composable
private fun ProgramNextEvent(programId: String, itemId: String, id: Int, viewModel: GetCalendarProgramEventEditableViewModel = koinViewModel()) {
    // Refetches whenever any of the three ids changes.
    LaunchedEffect(programId, itemId, id) { viewModel.getCalendarProgramEventEditable(programId, itemId, id) }
    val state by viewModel.uiStateFlow.collectAsState()
    val context = LocalContext.current
    // Returns early, drawing no row, until the view model has event data.
    val event = state.data ?: return
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(R.string.txt_next_program_event, event.name, event.date),
            Modifier.weight(1f).clickable {
                // The details screen receives the workout id and whether the event is editable.
                context.startActivity(Intent(context, WorkoutDetailsInCalendarActivity::class.java).putExtra("workoutId", event.workoutId)
                    .putExtra("editable", event.editable))
            },
            style = bodyStyle()
        )
        // Only an editable event offers start now, which opens SeeWorkoutActivity for that workout
        // as an assigned, active event.
        if (event.editable) TextButton(onClick = {
            val args = bundleOf("workoutId" to event.workoutId, "destination" to WorkoutDestination.WORKOUT_ASSIGNED.id, "isActiveEvent" to true)
            context.startActivity(Intent(context, SeeWorkoutActivity::class.java).putExtras(args))
        }) { Text(stringResource(R.string.btn_txt_start_now)) }
    }
}
