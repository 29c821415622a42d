package app.brarovia

import kotlin.jvm.internal.Lambda

class ToggleBooleanAction(
    val state: m0.j1_2<Boolean>
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Each call flips the stored value; two calls restore it.
     */
    override fun invoke() {
        state.value = readBooleanState(state).not()
    }
}
