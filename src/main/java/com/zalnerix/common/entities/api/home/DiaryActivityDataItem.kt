package com.zalnerix.common.entities.api.home

/** One entry of the member's diary: a booking, a waiting-list place, a service or a task. */
data class DiaryActivityDataItem(val id: Int, val action: Int, val date: String, val title: String)
