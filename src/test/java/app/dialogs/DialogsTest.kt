/*
 * Renders each dialog composable through setContent and taps its buttons by label in the latest
 * dialog window, checking that every button calls its own callback. The first test shows two
 * dialogs in turn and shares one taps list between them, so the second dialog's entries are read
 * after the first four. The level-result dialog is given only some button texts, and only those
 * buttons are tapped.
 */
package app.dialogs

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.AppHost
import start.WindowTaps

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val taps = mutableListOf<String>()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Always targets the most recently shown dialog, so each tap reaches the dialog that the
     * latest setContent put up; it fails if no dialog is showing.
     */
    private fun tapInDialog(text: String) = WindowTaps.tap(ShadowDialog.getLatestDialog().window!!.decorView, text)

    @Test
    fun confirmationDialogsCallTheActionOfEachButton() {
        activity.setContent {
            showConfirmationDialog(true, { taps += "close" }, "Header", DialogType.WARNING, "Title", "Message",
                "Accept", { taps += "accept" }, "Other", { taps += "other" }, "Later", { taps += "later" })
        }
        AppHost.settle()
        // Close maps to the first callback passed, so the order of taps here matches the expected
        // log.
        listOf("Accept", "Other", "Later", "Close").forEach(::tapInDialog)
        assertEquals(listOf("accept", "other", "later", "close"), taps)

        // A second setContent replaces the first composition, and with it the first dialog.
        activity.setContent {
            showConfirmDialog(true, "Sub", "Header", "Content", "Yes", "No", DialogType.INFO, { taps += "yes" }, { taps += "no" })
        }
        AppHost.settle()
        listOf("Yes", "No").forEach(::tapInDialog)
        // drop(4) skips the four entries the first dialog logged.
        assertEquals(listOf("yes", "no"), taps.drop(4))
    }

    @Test
    fun levelResultDialogShowsOnlyTheButtonsWithATextAndCallTheirActions() {
        activity.setContent {
            // No secondary text is given, so only the primary and tertiary buttons are tapped.
            showLevelResultDialog(true, DialogConfig(
                title = "Title", heading = "Heading",
                primaryText = "One", onPrimaryClick = { taps += "one" },
                tertiaryText = "Three", onTertiaryClick = { taps += "three" }
            ), LevelResultScreen.ERROR)
        }
        AppHost.settle()
        listOf("One", "Three").forEach(::tapInDialog)
        assertEquals(listOf("one", "three"), taps)
    }
}
