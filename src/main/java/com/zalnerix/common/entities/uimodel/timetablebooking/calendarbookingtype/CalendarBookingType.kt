package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A group of activities of the centre's calendar (the filter's groups). */
@Parcelize
data class CalendarBookingType(val id: Int, val name: String) : Parcelable
