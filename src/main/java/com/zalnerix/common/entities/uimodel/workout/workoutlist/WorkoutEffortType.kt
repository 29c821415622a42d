package com.zalnerix.common.entities.uimodel.workout.workoutlist

/** How a serie's effort is rated. */
enum class WorkoutEffortType { RPE, RIR }
