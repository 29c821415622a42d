/*
 * Nests the sealed row type WorkoutItem, whose only subclass wraps one WorkoutV2ResumeData for a
 * list row.
 */
package tk

import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData

/** The rows of the home workout list. */
class WorkoutItems {
    sealed class WorkoutItem {
        /** The workout assigned to the member. */
        class AssignedWorkoutItem(@JvmField val workout: WorkoutV2ResumeData) : WorkoutItem()
    }
}
