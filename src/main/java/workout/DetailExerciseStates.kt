/*
 * Sets the given state, so every composable reading it recomposes with the new visibility.
 */
package workout

import androidx.compose.runtime.MutableState

/** Writes the exercise sheet's states. */
object DetailExerciseStates {
    /** Shows or hides the exercise's detail. */
    fun setSheetVisible(state: MutableState<Boolean>, visible: Boolean) {
        state.value = visible
    }
}
