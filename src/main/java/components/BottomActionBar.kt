/*
 * draw builds the cancel and confirm buttons as composable lambdas and places them in a Column or
 * a Row. Cancel always comes first, to the left or on top. Each button is wrapped in Delayed,
 * which fades it in once, after its own delay.
 */
package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A screen's bottom bar with two buttons: cancel (outlined, filled when emphasized) and confirm
 * (enabled or not), each with an optional icon; each fades in after its delay in milliseconds.
 * Side by side, or one above the other when vertical.
 */
object BottomActionBar {
    @Composable
    fun draw(
        modifier: Modifier,
        cancelText: String,
        emphasized: Boolean,
        cancelIcon: Painter?,
        onCancel: () -> Unit,
        confirmText: String,
        confirmIcon: Painter?,
        confirmEnabled: Boolean,
        startDelay: Long,
        endDelay: Long,
        onConfirm: () -> Unit,
        vertical: Boolean
    ) {
        // The lambdas are only defined here and are called inside whichever layout is chosen
        // below.
        val cancel = @Composable {
            Delayed(startDelay) {
                val content = @Composable {
                    cancelIcon?.let { Icon(it, null) }
                    Text(cancelText)
                }
                // Both branches share the same icon and text content, so only the button style
                // changes.
                if (emphasized) Button(onClick = onCancel) { content() } else OutlinedButton(onClick = onCancel) { content() }
            }
        }
        val confirm = @Composable {
            Delayed(endDelay) {
                Button(onClick = onConfirm, enabled = confirmEnabled) {
                    confirmIcon?.let { Icon(it, null) }
                    Text(confirmText)
                }
            }
        }
        if (vertical) {
            // In the vertical form the buttons are 8dp apart. In the horizontal form, SpaceBetween
            // pushes cancel to the start and confirm to the end.
            Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { cancel(); confirm() }
        } else {
            Row(modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) { cancel(); confirm() }
        }
    }

    @Composable
    private fun Delayed(delay: Long, content: @Composable () -> Unit) {
        // The state starts hidden with a target of visible, so AnimatedVisibility plays the fade
        // on first composition. Because the state is remembered, recompositions do not replay the
        // fade.
        val visible = remember { MutableTransitionState(false).apply { targetState = true } }
        // The delay is converted to Int, which keeps only its low 32 bits. With startDelay 0 and
        // endDelay 300, cancel fades in at once and confirm starts 300 ms later, each over tween's
        // default 300 ms.
        AnimatedVisibility(visibleState = visible, enter = fadeIn(tween(delayMillis = delay.toInt()))) { content() }
    }
}
