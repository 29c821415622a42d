/*
 * An exception carrying a list of server error codes.
 */
package com.zalnerix.common.entities.api.signalr

/** A refusal that lists the server's errors, each with its code. */
class BookingArrayException(val errors: List<Error>) : Exception() {
    class Error(val code: Int)
}
