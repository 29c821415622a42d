/*
 * Lists the three satisfaction answers, each with a fixed id.
 */
package com.zalnerix.common.entities.uimodel.commons

/** A member's answer to "how was the session?"; id is the value sent to the server. */
enum class Satisfaction(val id: Int) {
    /**
     * id 1; ordinal 0.
     */
    VERY_EASY(1),
    FINE(2),
    VERY_DIFFICULT(3)
}
