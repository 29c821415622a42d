package com.zalnerix.common.entities.api.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A session of the timetable on one day, as the booking screens receive it. */
@Parcelize
data class ScheduleData(val id: Int, val name: String, val timeStart: String) : Parcelable
