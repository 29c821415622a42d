package com.zalnerix.common.entities.api.home

/**
 * One entry of the member's diary: a booking, a waiting-list place, a service or a task; a service
 * also has its V2 ids, image and duration.
 */
data class DiaryActivityDataItem(
    val id: Int,
    val action: Int,
    val date: String,
    val title: String,
    val idV2: Int? = null,
    val idActionV2: Int? = null,
    val urlImage: String? = null,
    val duration: Int? = null
)
