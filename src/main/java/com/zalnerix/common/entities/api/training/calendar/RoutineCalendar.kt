package com.zalnerix.common.entities.api.training.calendar

/**
 * The routine laid out on the calendar; no caller reads its fields yet.
 */
class RoutineCalendar
