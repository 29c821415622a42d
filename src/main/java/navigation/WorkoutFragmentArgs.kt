/*
 * Carries the training session screen's arguments to and from a Bundle, with each value stored
 * under its property name as the key.
 */
package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/** The training session screen's navigation arguments, as Safe Args writes them. */
data class WorkoutFragmentArgs(
    val trainingSessionId: Int,
    val trainingTypeId: Int,
    val screenTitle: String,
    val instanceWorkoutHeader: Int = 0,
) : NavArgs {
    /**
     * These keys must match the ones fromBundle reads back; renaming one on either side loses that
     * argument.
     */
    fun toBundle() = bundleOf(
        "trainingSessionId" to trainingSessionId, "trainingTypeId" to trainingTypeId,
        "screenTitle" to screenTitle, "instanceWorkoutHeader" to instanceWorkoutHeader
    )

    companion object {
        // A missing int key reads as 0 and a missing title as an empty string, so even an empty
        // Bundle yields arguments.
        @JvmStatic
        fun fromBundle(bundle: Bundle) = WorkoutFragmentArgs(
            bundle.getInt("trainingSessionId"), bundle.getInt("trainingTypeId"),
            bundle.getString("screenTitle").orEmpty(), bundle.getInt("instanceWorkoutHeader")
        )
    }
}
