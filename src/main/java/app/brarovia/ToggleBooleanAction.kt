/*
 * Action that sets state to the negation of readBooleanState(state) on each call.
 */
package app.brarovia


class ToggleBooleanAction(
    val state: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = readBooleanState(state).not()
    }
}
