package com.zalnerix.common.entities.api.training.addreplace

/**
 * One element of the list added to a workout: a catalogue exercise, an activity, a sport, or a
 * copy of one of the workout's exercises (idExerciseDetail); a calendar session's goes to its section (codeCalendarSection).
 */
data class AddExercise(val idWorkoutHeader: Int, val idExercise: Int = 0, val idExerciseDetail: Int = 0, val idActivity: Int = 0, val idSport: Int = 0,
                       val codeCalendarSection: Int = 0)
