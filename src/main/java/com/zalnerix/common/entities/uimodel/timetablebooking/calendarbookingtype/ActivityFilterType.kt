package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An activity the timetable can be filtered by, in its group. */
@Parcelize
data class ActivityFilterType(val id: Int, val name: String, val idGroup: Int) : Parcelable
