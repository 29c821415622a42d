/*
 * Maps a Boolean result onto two Compose flags: true sets trueState, false sets falseState, and
 * neither is ever reset here.
 */
package app.referral

import androidx.compose.runtime.MutableState

class BooleanFlagSetter(
    private val trueState: MutableState<Boolean>,
    private val falseState: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) trueState.value = true else falseState.value = true
    }
}
