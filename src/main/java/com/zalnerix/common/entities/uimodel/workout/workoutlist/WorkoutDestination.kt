/*
 * Lists where a workout list can be opened from, with its id.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** Where a workout list was opened for; id is the value handed to the workout screen. */
enum class WorkoutDestination(val id: Int) {
    /**
     * id 1, the only destination.
     */
    WORKOUT_ASSIGNED(1)
}
