package com.zalnerix.common.entities.uimodel.timetablebooking

/** A booking as an event of the device's calendar. */
data class SendCalendarData(
    val title: String,
    val year: Int,
    val month: Int,
    val dayMonth: Int,
    val timeStartHour: Int,
    val timeStartMin: Int,
    val timeEndHour: Int,
    val timeEndMin: Int,
    val centerId: String,
    val description: String?
)
