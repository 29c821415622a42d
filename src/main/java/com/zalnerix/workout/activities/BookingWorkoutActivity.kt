/*
 * Unpacks the booking access from the intent extras and shows the workout screen for that workout
 * and schedule. The activity finishes when the screen reports it is done.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseComposeActivity
import com.zalnerix.commonfunctions.composable.AppTheme
import navigation.args.BookingWorkoutActivityArgs
import navigation.args.SeeWorkoutActivityArgs

/**
 * Shows the workout of a booked schedule (the "accessToWorkout" extra): the same workout screen,
 * to execute and finish.
 */
class BookingWorkoutActivity : BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras are replaced by an empty Bundle, so fromBundle always receives a non-null
        // argument.
        val access = BookingWorkoutActivityArgs.fromBundle(intent.extras ?: Bundle()).accessToWorkout
        // The workout id is passed on as a string, together with the schedule id.
        val args = SeeWorkoutActivityArgs(access.idWorkout.toString(), access.scheduleId)
        setContent { AppTheme { SeeWorkoutScreen(args, onFinished = ::finish) } }
    }
}
