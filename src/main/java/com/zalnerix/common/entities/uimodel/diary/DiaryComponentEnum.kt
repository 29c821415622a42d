/*
 * Lists the diary's component kinds, each with a distinct view-type value.
 */
package com.zalnerix.common.entities.uimodel.diary

/**
 * The components a member's diary can hold, in the home's order; the value is the list's view type.
 */
enum class DiaryComponentEnum(val value: Int) {
    /**
     * Values run 0 to 8 with no repeats; any new kind needs an unused value.
     */
    HEADER(0), ASSISTANT(1), WEIGHT(2), TRAINING(3), DIET(4), DIARY(5), CHAT(6), SHOP(7), REWARDS(8)
}
