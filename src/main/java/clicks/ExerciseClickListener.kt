/*
 * Opens an exercise's details for type 2 taps, reading listExercise at position minus one, so
 * position 1 is the first exercise; other types do nothing.
 */
package clicks

import android.view.View
import app.training.adapter.ExerciseListAdapter

/** A tap on an exercise row of the list: 2 opens the exercise's details. */
class ExerciseClickListener(val adapter: ExerciseListAdapter, val position: Int, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            2 -> adapter.actions.onExerciseClick(adapter.listExercise[position - 1])
        }
    }
}
