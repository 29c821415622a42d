package com.zalnerix.workout.activities

import base.BaseComposeActivity

/**
 * Shows the workout of a booked schedule (the "accessToWorkout" extra); its screens come with the
 * training issue and booking part 2.
 */
class BookingWorkoutActivity : BaseComposeActivity()
