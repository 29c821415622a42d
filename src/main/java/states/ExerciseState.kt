package states

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/** The exercise whose sheet is open. */
class ExerciseState(val exercise: ExerciseBankItem)
