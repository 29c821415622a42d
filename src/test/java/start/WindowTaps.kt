/*
 * Taps a node in any root view given to it, through ComposeNodes.click.
 */
package start

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Taps in any window (a dialog's, a sheet's): the control that shows the text or has it as description, or the first one. */
object WindowTaps {
    /**
     * With no text, the first node with its own click action matches. With a text, a node matches
     * when a Text entry equals it or a ContentDescription entry equals it.
     */
    fun tap(root: View, text: String? = null) = ComposeNodes.click(root) {
        text == null && it.config.getOrNull(SemanticsActions.OnClick) != null ||
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true ||
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
    }
}
