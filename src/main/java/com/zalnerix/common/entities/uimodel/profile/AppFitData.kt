/*
 * Holds one day of fit figures, each of which may be missing.
 */
package com.zalnerix.common.entities.uimodel.profile

/** The member's latest day of fit data as the server holds it; sleep in minutes. */
data class AppFitData(
    val activeTime: Int?,
    val caloriesConsumed: Int?,
    val distanceTraveled: String?,
    val heartRate: String?,
    val steps: Int?,
    val timeSleep: Int?
) {
    /**
     * True only when all six fields are null; a zero still counts as data, so steps = 0 with the
     * rest null gives false.
     */
    val isEmpty get() = listOf(activeTime, caloriesConsumed, distanceTraveled, heartRate, steps, timeSleep).all { it == null }
}
