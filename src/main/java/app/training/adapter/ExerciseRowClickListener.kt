/*
 * A tap opens listExercise[position - 1], so row 1 shows the first exercise through
 * adapter.actions.
 */
package app.training.adapter

import android.view.View

/** A tap on a circuit exercise's row opens its details. */
class ExerciseRowClickListener(val adapter: ExerciseListAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.actions.onExerciseClick(adapter.listExercise[position - 1])
    }
}
