package app.brarovia

import kotlin.jvm.internal.Lambda

class ToggleBooleanAction(
    val state: androidx.compose.runtime.MutableState<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Each call flips the stored value; two calls restore it.
     */
    override fun invoke() {
        state.value = readBooleanState(state).not()
    }
}
