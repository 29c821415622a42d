package com.zalnerix.common.entities.api.training.addreplace

/**
 * One exercise of the list added to a workout: a catalogue exercise, or a copy of one of the
 * workout's exercises (idExerciseDetail).
 */
data class AddExercise(val idWorkoutHeader: Int, val idExercise: Int = 0, val idExerciseDetail: Int = 0)
