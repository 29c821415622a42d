package app.brarovia

import androidx.compose.runtime.MutableState

/** The current value of a remembered flag. */
fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value
