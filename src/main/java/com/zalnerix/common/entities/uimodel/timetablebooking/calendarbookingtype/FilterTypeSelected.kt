package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The groups and activities chosen in the filter; both empty means no filter. */
@Parcelize
data class FilterTypeSelected(
    val groupInSelected: List<Int> = listOf(),
    val activityIdSelected: List<Int> = listOf()
) : Parcelable
