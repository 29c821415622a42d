package com.zalnerix.common.entities.api.workout.calendar

/**
 * Workouts placed in the calendar; no caller reads its fields yet.
 */
class WorkoutsInCalendar
