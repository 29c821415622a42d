/*
 * Parcelable settings holding a home-activity flag plus an optional booking action and onboarding
 * task list; with no arguments it holds false and two nulls.
 */
package com.zalnerix.common.entities.uimodel.inductionAssistant

import android.os.Parcelable
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class InductionAssistantConfigData(
    val openHomeActivity: Boolean = false,
    val bookingAction: BookingAction? = null,
    val onBookingActionList: ArrayList<OnBoardingTask>? = null
): Parcelable
