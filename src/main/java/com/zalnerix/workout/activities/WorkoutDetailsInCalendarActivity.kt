/*
 * onCreate takes the workout id from the args and reads the "editable" flag straight from the
 * intent, defaulting to false. The screen loads the workout group once for each workoutId and
 * shows nothing until a Success arrives. WorkoutDetailContent gets two callbacks. Each observation
 * change is written to the repository in its own coroutine. The edit button opens
 * SeeWorkoutActivity for the same workout, marked as an active assigned workout.
 */
package com.zalnerix.workout.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import app.workout.detail.WorkoutDetailContent
import base.BaseComposeActivity
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.commonfunctions.composable.AppTheme
import kotlinx.coroutines.launch
import model.WorkoutGroup
import navigation.args.WorkoutDetailsInCalendarActivityArgs
import org.koin.compose.koinInject
import repositories.WorkoutRepository
import result.Result

/** Shows a workout of the member's calendar (WorkoutDetailsInCalendarActivityArgs in its extras). */
class WorkoutDetailsInCalendarActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = WorkoutDetailsInCalendarActivityArgs.fromBundle(intent.extras ?: Bundle())
        // editable: what the program's calendar event says (the home card's next event)
        setContent { AppTheme { WorkoutDetailsInCalendarScreen(args.workoutId, intent.getBooleanExtra("editable", false)) } }
    }
}

/**
 * The workout's group from the server, its details and description; the annotations are saved as written.
 * An editable event's edit button opens its workout to be done, as the home card's "start now" does.
 */
@Composable
private fun WorkoutDetailsInCalendarScreen(workoutId: String, editable: Boolean, repository: WorkoutRepository = koinInject()) {
    // The load is keyed on workoutId. A failed load leaves the group null, so nothing is shown.
    val group by produceState<WorkoutGroup?>(null, workoutId) {
        value = (repository.getWorkoutGroup(workoutId) as? Result.Success)?.value
    }
    // The scope and context are taken before the early return, so they are in place before the
    // group exists.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val workoutGroup = group ?: return
    // Every text change launches its own update, with no wait for the previous one. The edit
    // bundle holds workoutId, WORKOUT_ASSIGNED's id as destination, and isActiveEvent = true.
    WorkoutDetailContent(
        paddingValues = PaddingValues(),
        editable = editable,
        workoutGroup = workoutGroup,
        idWorkoutGroup = workoutGroup.id,
        customWorkoutPhoto = "",
        onObservationChanged = { text -> scope.launch { repository.updateObservations(workoutId, text) } },
        onEditInfoClicked = {
            val args = bundleOf("workoutId" to workoutId, "destination" to WorkoutDestination.WORKOUT_ASSIGNED.id, "isActiveEvent" to true)
            context.startActivity(Intent(context, SeeWorkoutActivity::class.java).putExtras(args))
        }
    )
}
