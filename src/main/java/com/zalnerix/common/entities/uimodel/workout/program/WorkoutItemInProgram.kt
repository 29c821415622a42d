package com.zalnerix.common.entities.uimodel.workout.program

/** A workout of the member's program as its calendar event: when it is and whether it can be edited. */
data class WorkoutItemInProgram(val itemId: String, val workoutId: String, val name: String, val date: String, val editable: Boolean)
