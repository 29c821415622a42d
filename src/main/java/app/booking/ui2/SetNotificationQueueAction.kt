/*
 * Zero-argument action that sets the shared MutableState selection to NOTIFICATION each time it
 * runs, replacing any earlier choice.
 */
package app.booking.ui2

import androidx.compose.runtime.MutableState

import bookingrepositories.WaitingListRepository

class SetNotificationQueueAction(val selection: MutableState<WaitingListRepository.WaitingListType>): Function0<Unit> {
    override fun invoke() {
        selection.value = WaitingListRepository.WaitingListType.NOTIFICATION
    }
}
