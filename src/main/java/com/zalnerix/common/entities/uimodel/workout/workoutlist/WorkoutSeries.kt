package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** One serie of an exercise: its number, repetitions and load. */
data class WorkoutSeries(val numberSerie: Int, val repetitions: Int = 0, val weight: Double = 0.0)
