package com.zalnerix.common.entities.api.signalr

/**
 * A booking refused by the server, as the hub's scheduleBookingError event carries it: its code,
 * its message (message, or msg in older answers) and the fee / credits actions it offers.
 */
data class BookingException(
    val code: Int = 0,
    override val message: String? = null,
    val msg: String? = null,
    val actionFee: String? = null,
    val actionCredits: String? = null
) : Exception(message)
