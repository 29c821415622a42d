package selection

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/** The exercises picked from the results to join the workout. */
data class WorkoutSelection(val exercises: List<ExerciseBankItem>?)
