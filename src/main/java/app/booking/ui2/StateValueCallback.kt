/*
 * Each invoke passes onOptionSelected the option held in selectedOptionState at call time, which
 * may be null.
 */
package app.booking.ui2

import bookingrepositories.WaitingListRepository.WaitingListType

import androidx.compose.runtime.MutableState

class StateValueCallback (
    private val selectedOptionState: MutableState<WaitingListType?>,
    private val onOptionSelected: ((WaitingListType?) -> Unit)
) : Function0<Unit> {
    override fun invoke() {
        onOptionSelected(selectedOptionState.value)
    }
}
