/*
 * Names the four diary entry kinds by fixed server ids, 1 to 4.
 */
package com.zalnerix.common.entities.api.home

/** What an entry of the member's diary is, by the id the server gives it. */
enum class DiaryActivityActions(val id: Int) {
    ACTIVITY(1), ACTIVITY_WAIT_QUEUE(2), SERVICE(3), INDUCTION_TASK(4)
}
