/*
 * Renders ExpandableSection alone in a bare ComponentActivity and reads its Compose semantics
 * through ComposeNodes. It checks that the description stays hidden until the Description header
 * is clicked. It also checks that each heart tap passes the requested favourite state to
 * onToggleFavorite. isFavorite is fixed at false by the caller.
 */
package app.timer

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppHost
import start.ComposeNodes

@RunWith(RobolectricTestRunner::class)
class CardComponentsTest {
    @Test
    fun descriptionOpensOnItsHeaderAndTheHeartReportsItsFlippedState() {
        val favourites = mutableListOf<Boolean>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ExpandableSection(config = SectionConfig("Legs", "45 min", "Squats and lunges"), showHeart = true,
                isFavorite = false, onToggleFavorite = { favourites += it }, tintColor = Color.Red)
        }
        AppHost.settle()
        val view = activity.window.decorView
        // The section starts collapsed, so the description text is absent from the semantics tree.
        assertFalse("Squats and lunges" in ComposeNodes.texts(view))
        ComposeNodes.clickText(view, "Description")
        assertTrue("Squats and lunges" in ComposeNodes.texts(view))
        // The heart has no text, so it is found as a clickable leaf node: one with an OnClick
        // action and no children.
        val heart = { ComposeNodes.click(view) { node -> node.children.isEmpty() && node.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) } }
        heart()
        assertEquals(listOf(true), favourites)
        // The caller kept it unfilled, so a second tap asks for the favourite again
        heart()
        assertEquals(listOf(true, true), favourites)
    }
}
