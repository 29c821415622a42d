/*
 * Callable action that only sets the given visibility state to true.
 */
package app.recovery

import androidx.compose.runtime.MutableState

class OpenDatePickerAction(private val visibleState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        visibleState.value = true
    }
}
