package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** What a serie's volume counts. */
enum class WorkoutVolumenType { REPETITIONS, TIME, DISTANCE }
