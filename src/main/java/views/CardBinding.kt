/*
 * Inflates the two card layouts with attachToParent false, so the RecyclerView, not the inflater,
 * adds each returned root to the parent, which only supplies the layout params.
 */
package views

import android.view.LayoutInflater
import android.view.ViewGroup
import exercisebinding.TrainingExerciseBinding

/** Inflates the training lists' card rows for a RecyclerView parent. */
object CardBinding {
    fun inflateExercise(inflater: LayoutInflater, parent: ViewGroup): TrainingExerciseBinding =
        TrainingExerciseBinding.inflate(inflater, parent, false)

    fun inflateRoutineHeader(inflater: LayoutInflater, parent: ViewGroup): CardRoutineHeaderBinding =
        CardRoutineHeaderBinding.inflate(inflater, parent, false)
}
