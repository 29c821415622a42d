package com.zalnerix.common.entities.api.diet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The diet screen's argument: the day to show and its place in the plan. */
@Parcelize
class DietViewData(
    val dietDay: String?,
    val dietPosition: Int,
    val isEditable: Boolean = false,
    val fromNotification: Boolean = false
) : Parcelable
