package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** A workout as its screen shows it: its name, image and exercises. */
data class WorkoutUiData(
    val id: String,
    val name: String,
    val imageUrl: String? = null,
    val exercises: List<WorkoutExerciseItem> = emptyList()
)
