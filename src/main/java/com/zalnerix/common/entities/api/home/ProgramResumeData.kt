package com.zalnerix.common.entities.api.home

/** The training program assigned to the member: its name and how far they are in it. */
data class ProgramResumeData(
    val id: String,
    val name: String,
    val imageUrl: String? = null,
    val totalWorkouts: Int = 0,
    val completedWorkouts: Int = 0,
    val nextItemId: String? = null,
    val nextEventId: Int = 0
)
