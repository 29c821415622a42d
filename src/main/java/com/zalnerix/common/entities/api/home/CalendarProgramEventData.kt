/*
 * Holds a program's calendar event and maps it to a WorkoutItemInProgram.
 */
package com.zalnerix.common.entities.api.home

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

/** A calendar event of a program's item, as the server sends it. */
data class CalendarProgramEventData(val id: Int, val itemId: String, val workoutId: String, val name: String, val date: String, val editable: Boolean) {
    /**
     * The event's own id is not carried over.
     */
    fun toWorkoutItemInProgram() = WorkoutItemInProgram(itemId, workoutId, name, date, editable)
}
