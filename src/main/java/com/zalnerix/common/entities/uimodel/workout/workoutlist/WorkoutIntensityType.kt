/*
 * Lists the intensity types in the dropdown's order, so the index maps to the type.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** How a serie's intensity is given, in the order of the intensity dropdown's options. */
enum class WorkoutIntensityType {
    /**
     * Keep this order in step with the dropdown, since getType maps by position.
     */
    WEIGHT, PERCENTAGE, HEART_RATE;

    /**
     * For example, getType(1) gives PERCENTAGE, while getType(3) or getType(-1) both fall back to
     * WEIGHT.
     */
    companion object {
        /** The type at index of the dropdown's options; an unknown option (-1) is the first. */
        fun getType(index: Int): WorkoutIntensityType = entries.getOrElse(index) { WEIGHT }
    }
}
