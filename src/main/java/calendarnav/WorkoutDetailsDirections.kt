/*
 * Builds the navigation action to an exercise's detail screen, placing the WorkoutDetailsData
 * under the "data" key of its arguments bundle.
 */
package calendarnav

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData

/** The calendar session's way to an exercise's detail, as Safe Args writes it. */
object WorkoutDetailsDirections {
    /**
     * Each call returns a fresh action object.
     */
    fun actionToWorkoutDetails(data: WorkoutDetailsData): NavDirections = object : NavDirections {
        override val actionId = R.id.action_to_workout_details
        override val arguments = bundleOf("data" to data)
    }
}
