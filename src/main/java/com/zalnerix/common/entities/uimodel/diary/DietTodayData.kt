package com.zalnerix.common.entities.uimodel.diary

/** Today's diet as the diary card shows it: the day and its place in the plan. */
class DietTodayData(val dietDay: String?, val dietPosition: Int)
