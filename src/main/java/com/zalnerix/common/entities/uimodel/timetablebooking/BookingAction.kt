package com.zalnerix.common.entities.uimodel.timetablebooking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An activity to book, as a task of the induction assistant asks for it. */
@Parcelize
data class BookingAction(val idActivity: Int, val activityName: String) : Parcelable
