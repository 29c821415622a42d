package com.zalnerix.common.entities.api.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A schedule to open directly in the booking flow: its day, the schedule and the permissions. */
@Parcelize
data class ScheduleData(
    val currentDate: String?,
    val scheduleDto: ScheduleDto?,
    val permission: BookingPermissions?
) : Parcelable
