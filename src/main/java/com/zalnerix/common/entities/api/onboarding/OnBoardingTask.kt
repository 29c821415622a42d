package com.zalnerix.common.entities.api.onboarding

import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import kotlinx.parcelize.Parcelize

/**
 * One task of the induction assistant: status is the id of its InductionAssistantActionType; a
 * task done by booking an activity carries that booking.
 */
@Parcelize
data class OnBoardingTask(
    val idTask: Int,
    val title: String,
    val status: Int,
    val bookingAction: BookingAction? = null
) : Parcelable
