/*
 * A single callback that receives the exercise whose details the member asked for.
 */
package listeners

import com.zalnerix.common.entities.api.training.Exercise

/** Told when an exercise's details are asked for. */
interface ExerciseClickListener {
    fun onExerciseClick(exercise: Exercise)
}
