package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import app.workout.detail.WorkoutDetailContent
import base.BaseComposeActivity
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
        setContent { AppTheme { WorkoutDetailsInCalendarScreen(args.workoutId) } }
    }
}

/** The workout's group from the server, its details and description; the annotations are saved as written. */
@Composable
private fun WorkoutDetailsInCalendarScreen(workoutId: String, repository: WorkoutRepository = koinInject()) {
    val group by produceState<WorkoutGroup?>(null, workoutId) {
        value = (repository.getWorkoutGroup(workoutId) as? Result.Success)?.value
    }
    val scope = rememberCoroutineScope()
    val workoutGroup = group ?: return
    WorkoutDetailContent(
        paddingValues = PaddingValues(),
        editable = false,
        workoutGroup = workoutGroup,
        idWorkoutGroup = workoutGroup.id,
        customWorkoutPhoto = "",
        onObservationChanged = { text -> scope.launch { repository.updateObservations(workoutId, text) } }
    )
}
