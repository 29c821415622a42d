/*
 * View events: navigate with waiting list data, close, or go back.
 */
package nav.events

import app.booking.ui2.WaitingListOptionsData

sealed class ViewEvent {
    class Navigate(val destination: WaitingListOptionsData) : ViewEvent()
    object Close : ViewEvent()
    object Back : ViewEvent()

}
