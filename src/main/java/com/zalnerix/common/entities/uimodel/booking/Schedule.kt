/*
 * Holds one schedule's display data as an immutable value: the no-argument instance stands for no
 * schedule, changes are made with copy, and screens reach several fields through the computed
 * aliases below.
 */
package com.zalnerix.common.entities.uimodel.booking

import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.booking.Staff

/**
 * A schedule as the screens show it, built by ScheduleDto.toSchedule. With no arguments its id is
 * -1 (no schedule). The screens read some fields under shorter names, given below.
 */
data class Schedule(
    val id: Int = -1,
    val activityId: Int = -1,
    val activityName: String = "",
    val color: Color = Color.Gray,
    val timeStart: String = "",
    val timeEnd: String = "",
    val bookingStateText: String = "",
    val bookingState: Int = 0,
    val isPayment: Boolean = false,
    val isStream: Boolean = false,
    val bookedPlaces: Int = 0,
    val bookedMemberResumen: List<AssistantBookedResume> = listOf(),
    val urlPhoto: String? = null,
    val idWorkout: Int? = null,
    val hasWorkout: Boolean = false,
    val favorite: Boolean = false,
    val staff: Staff? = null,
    val room: String? = null,
    val seatByRow: Int? = null,
    val hasNumberedSeat: Boolean = false,
    val textDescription: String? = null,
    val amountCredit: Int = 0,
    val streamUrl: String? = null,
    val duration: Int = 0,
    val scaleDifficultyName: String? = null,
    val orderBookingWaitText: String? = null,
    val orderBookingWait: Int? = null,
    val capacityAssistant: Int = 0,
    val loading: Boolean = false
) {
    /**
     * Each alias is a getter over its primary field, computed on every read, so it can never drift
     * from that field; copy and the constructor take only the primary names, for example
     * copy(bookingState = 2) makes state 2.
     */
    val state get() = bookingState
    /**
     * Same value as favorite.
     */
    val isFavorite get() = favorite
    val description get() = textDescription
    val amountCredits get() = amountCredit
    val level get() = scaleDifficultyName
    val name get() = activityName
    val idActivity get() = activityId
    val stateLabel get() = bookingStateText
    /**
     * Same value as isPayment.
     */
    val isPremium get() = isPayment
    val isStreaming get() = isStream
    val isWorkout get() = hasWorkout
    /**
     * Same value as urlPhoto, and null when it is.
     */
    val urlImage get() = urlPhoto
    val isNumberedSeat get() = hasNumberedSeat
    val urlStreaming get() = streamUrl
    /**
     * Unlike the other aliases it is never null: a null room reads as an empty string, so a
     * schedule built with no arguments has roomName "".
     */
    val roomName get() = room.orEmpty()
}
