/*
 * Holds one booked member's display data, with two aliases for the names some screens read.
 */
package com.zalnerix.common.entities.uimodel.booking

/** A booked member on a timetable row: the public name and the avatar's URL. */
data class AssistantBookedResume(val publicName: String?, val avatar: String?) {
    /**
     * Computed on each read, so it always matches publicName.
     */
    val nickname get() = publicName
    val urlImage get() = avatar
}
