package com.zalnerix.common.entities.api.training.addreplace

/**
 * One element of the list added to a workout: a catalogue exercise, an activity, a sport, or a
 * copy of one of the workout's exercises (idExerciseDetail).
 */
data class AddExercise(val idWorkoutHeader: Int, val idExercise: Int = 0, val idExerciseDetail: Int = 0, val idActivity: Int = 0, val idSport: Int = 0)
