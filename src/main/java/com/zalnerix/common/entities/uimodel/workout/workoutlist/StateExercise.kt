/*
 * Gives an exercise's three states and the badge icon each one shows.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import com.proyecto.sportium.R

/** Where an exercise of a workout stands; a done or cancelled one shows its badge. */
enum class StateExercise {
    PENDING, COMPLETED, CANCELED;

    /**
     * The when covers every constant with no else, so a new state will not compile until it is
     * given an icon or null.
     */
    fun getIconResource(): Int? = when (this) {
        COMPLETED -> R.drawable.ic_check_circle_green
        CANCELED -> R.drawable.ic_x
        // A pending exercise shows no badge.
        PENDING -> null
    }
}
