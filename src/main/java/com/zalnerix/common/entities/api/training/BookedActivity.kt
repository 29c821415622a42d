package com.zalnerix.common.entities.api.training

/** An activity the member has booked: its photo, name, day ("yyyy-MM-dd"), start and minutes. */
data class BookedActivity(
    val activityPhoto: String?,
    val activityName: String,
    val dateProgram: String,
    val timeStart: String,
    val duration: Int
)
