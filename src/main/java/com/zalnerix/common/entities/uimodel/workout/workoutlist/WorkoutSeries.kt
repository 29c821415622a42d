package com.zalnerix.common.entities.uimodel.workout.workoutlist

import app.brarovia.BraroViaConfig

/** One serie of an exercise: its number, repetitions and load, and the options the member set on it. */
data class WorkoutSeries(val numberSerie: Int, val repetitions: Int = 0, val weight: Double = 0.0, val options: BraroViaConfig? = null)
