package com.zalnerix.common.entities.api.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the centre lets the member do with the waiting list of a day's schedules. */
@Parcelize
data class BookingPermissions(
    val isActiveWaitQueueNotification: Boolean = false,
    val isActiveWaitQueueAutomatic: Boolean = false,
    val amountMinutesFromActivityWaitQueue: Int = 0
) : Parcelable
