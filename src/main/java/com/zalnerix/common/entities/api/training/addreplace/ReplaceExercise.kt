package com.zalnerix.common.entities.api.training.addreplace

/**
 * Body of an exercise replacement: the workout's exercise (idExerciseDetail) gives its place to a
 * catalogue exercise, an activity or a sport (the one id that is not 0), in the calendar section codeCalendarSection.
 */
class ReplaceExercise(val idWorkoutHeader: Int, val idExerciseDetail: Int, val idExercise: Int = 0, val idActivity: Int = 0, val idSport: Int = 0,
                      val codeCalendarSection: Int = 0)
