package com.zalnerix.common.entities.api.training.calendar

/**
 * Body to register or update an exercise (an activity or sport among them) in the calendar: the
 * workout and exercise, and for a series change the option picked and the session's week and day.
 */
class ParamsRegisterNewActivityOrSport(
    val idWorkoutHeader: Int,
    val idExerciseDetail: Int,
    val optionSeries: Int = 0,
    val numberSessionWeek: Int = 0,
    val numberSessionDay: Int = 0,
)
