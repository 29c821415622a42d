/*
 * Renders MessageDialog with three buttons, where the second has no action. It checks that the
 * second button is not shown, while tapping the other two runs their callbacks.
 */
package app.ui.dialogs

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.dialogs.DialogType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppHost

@RunWith(RobolectricTestRunner::class)
class MessageDialogTest {
    @Test
    fun buttonsCallTheirActionsAndOneWithoutItsActionIsNotShown() {
        val taps = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MessageDialog(type = DialogType.SUCCESS, title = "Saved", message = "Your profile is saved",
                buttonText = "Continue", onClickButton = { taps += "continue" },
                secondButtonText = "Edit", onClickSecondButton = null,
                thirdButtonText = "Later", onClickThirdButton = { taps += "later" })
        }
        AppHost.settle()
        // A button whose onClick is null is left out even though its text is given.
        assertFalse("Edit" in AppHost.screenTexts(activity))
        listOf("Continue", "Later").forEach { AppHost.tap(activity, it) }
        // Each tap runs only its own callback, and the list keeps tap order.
        assertEquals(listOf("continue", "later"), taps)
    }
}
