package state

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/** The exercises the workout holds on the server. */
data class WorkoutListState(val items: List<WorkoutExerciseItem>)
