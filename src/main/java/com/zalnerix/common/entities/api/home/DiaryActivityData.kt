package com.zalnerix.common.entities.api.home

/** The member's diary, as the server lists it. */
class DiaryActivityData : ArrayList<DiaryActivityDataItem>()
