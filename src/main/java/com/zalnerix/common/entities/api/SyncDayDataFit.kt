package com.zalnerix.common.entities.api

/** One day (yyyy-MM-dd) of the member's fit data, as it is sent to the server. */
data class SyncDayDataFit(
    val date: String,
    val steps: Int,
    val calories: Int,
    val activeMinutes: Int,
    val distance: String,
    val heartRate: String,
    val sleepMinutes: Int
)
