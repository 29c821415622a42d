package com.zalnerix.common.entities.api.training.calendar

/** Answer to an exercise registered in the calendar: whether that completed its session. */
class RegisterActivityOrSportResponse(val isSessionCompleted: Boolean)
