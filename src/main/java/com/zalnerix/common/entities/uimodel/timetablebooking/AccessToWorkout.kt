package com.zalnerix.common.entities.uimodel.timetablebooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The workout of a booked schedule. */
@Parcelize
data class AccessToWorkout(val scheduleId: Int, val idWorkout: Int) : Parcelable
