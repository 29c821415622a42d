package app.booking.ui2

import bookingrepositories.WaitingListRepository.WaitingListType

/**
 * Click action that calls [onSelect] without a [WaitingListType].
 */
class OptionSelectAction (
    private val onSelect: (WaitingListType?) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // onSelect always gets null from this action and must accept it.
        onSelect(null)
    }
}
