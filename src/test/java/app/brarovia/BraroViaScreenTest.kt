/*
 * Renders BraroViaScreen in a Robolectric activity and keeps its name in Compose state, so typed
 * text and the clear icon both feed back into the screen. saveEnabled reads the Save button's
 * state from the semantics tree after each change. The Save and Cancel callbacks append to taps,
 * so the last assertion checks both their order and the name the save saw.
 */
package app.brarovia

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppHost
import start.ComposeNodes

@RunWith(RobolectricTestRunner::class)
class BraroViaScreenTest {
    /**
     * Callbacks append here in call order; onSave captures name when it runs, so its entry shows
     * the text at that moment.
     */
    private val taps = mutableListOf<String>()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Finds the node whose text is exactly "Save", then checks its parent, because Disabled sits
     * on the button node that holds the text; no Disabled entry means enabled. first throws if no
     * such text exists.
     */
    private fun saveEnabled() = ComposeNodes.all(activity.window.decorView)
        .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Save" } == true }
        .parent!!.config.getOrNull(SemanticsProperties.Disabled) == null

    @Test
    fun saveFollowsTheNameAndTheClearIconEmptiesIt() {
        activity.setContent {
            var name by remember { mutableStateOf("") }
            // name lives in this composition, so onNameChange writing it back is what makes typed
            // text reach the field; without it every keystroke would be lost.
            BraroViaScreen(onDismiss = { taps += "dismiss" }, name = name, onNameChange = { name = it },
                checked = false, onCheckedChange = {}, imageUri = null, onImagePicked = { _, _ -> },
                primaryColor = Color.Blue, secondaryColor = Color.White, onSave = { taps += "save:$name" })
        }
        AppHost.settle()
        assertEquals(false, saveEnabled())
        ComposeNodes.type(activity.window.decorView, "   ")
        // A name of only spaces still counts as empty, so Save stays disabled.
        assertEquals(false, saveEnabled())
        ComposeNodes.type(activity.window.decorView, "Legs block")
        assertEquals(true, saveEnabled())
        ComposeNodes.clickText(activity.window.decorView, "Save")
        // The name field's clear icon: the one button without a text
        ComposeNodes.click(activity.window.decorView) {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.children.none { c -> SemanticsProperties.Text in c.config }
        }
        assertEquals(false, saveEnabled())
        ComposeNodes.clickText(activity.window.decorView, "Cancel")
        // Only one save is logged, carrying the typed name, then the dismiss; the clear icon adds
        // no entry.
        assertEquals(listOf("save:Legs block", "dismiss"), taps)
    }
}
