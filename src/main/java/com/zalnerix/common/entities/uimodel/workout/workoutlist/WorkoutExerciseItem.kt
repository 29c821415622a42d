package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** An exercise of a workout: its title, description (if any) and series, counted as laps or series. */
data class WorkoutExerciseItem(
    val id: Int,
    val title: String,
    val description: String? = null,
    val lapCount: Boolean = false,
    val series: ArrayList<WorkoutSeries> = arrayListOf()
)
