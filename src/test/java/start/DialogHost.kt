/*
 * Reads and taps the window of the most recently created dialog through ComposeNodes. texts gives
 * an empty list when no dialog is showing, while tap requires one to be showing.
 */
package start

import android.view.View
import org.robolectric.shadows.ShadowDialog

/** The dialog shown last (a Compose dialog has its own window): its texts, and a tap on one of them. */
object DialogHost {
    private fun window(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    fun texts(): List<String> = window()?.let(ComposeNodes::texts).orEmpty()

    fun tap(text: String) = ComposeNodes.clickText(window()!!, text)
}
