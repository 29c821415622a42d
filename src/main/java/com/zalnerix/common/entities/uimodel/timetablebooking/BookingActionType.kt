/*
 * Lists what a booking action can do; it has a single kind.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

/** What a booking action does. */
enum class BookingActionType {
    /**
     * The only value.
     */
    CANCEL_APPOINTMENT
}
