/*
 * Extends the exercise click callback with the add row's tap and a row's menu tap; WorkoutAdapter
 * implements both.
 */
package actions

import android.view.View
import listeners.ExerciseClickListener

/** What the rows of a workout's exercise list ask for: details, the add row, a row's menu. */
interface ExerciseActions : ExerciseClickListener {
    fun onAddClick()

    /** The menu of the row that holds [anchor]. */
    fun onMenuClick(anchor: View)
}
