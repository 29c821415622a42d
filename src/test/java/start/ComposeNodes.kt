/*
 * Finds and acts on Compose semantics nodes in any view tree, including Compose roots nested
 * inside views. Every lookup goes through measured, which collects the roots depth first and
 * forces their pending measure and layout, so lazily built rows exist before all flattens each
 * root's unmerged semantics tree. click, type and their variants then invoke the node's semantics
 * action and call AppHost.settle. As a result, the effects of a tap, server calls included, are
 * complete when they return.
 */
package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf

/**
 * Compose nodes of any window (an activity's or a dialog's), for what AppHost's text taps don't
 * reach: a control known by its description or its role, a text field, a dialog's texts.
 */
object ComposeNodes {
    /** The Compose roots in the view, with those nested in a root's views (a ComposeView in a list row). */
    private fun roots(view: View): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Measures each root while it has a measure pending, as a device's draw pass does: a lazy list's
     * rows come with its measure.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun measured(view: View): List<ViewRootForTest> = roots(view).onEach { root ->
        var passes = 0
        // One pass can schedule another, as when a lazy list's new rows need their own layout. So
        // it repeats up to ten times, idling the main looper between passes.
        while (root.hasPendingMeasureOrLayout && passes++ < 10) {
            root.measureAndLayoutForTest()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Every Compose node of the window, of each Compose root in it, depth first. */
    fun all(view: View): List<SemanticsNode> {
        // The unmerged tree keeps each text on its own node instead of merging it into a clickable
        // parent, so matching by text finds the exact node.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return measured(view).flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    fun texts(view: View): List<String> =
        all(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** Clicks the first node that matches and can be clicked, itself or through its nearest clickable parent. */
    fun click(view: View, matches: (SemanticsNode) -> Boolean) {
        fun clickable(node: SemanticsNode?): SemanticsNode? =
            if (node == null || node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable(node.parent)
        val node = all(view).filter(matches).firstNotNullOf { clickable(it) }
        // Invokes the semantics action directly instead of dispatching touch events, so no pointer
        // input or hit testing is involved.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
    }

    fun clickDescription(view: View, description: String) =
        click(view) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

    fun clickText(view: View, text: String) =
        click(view) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

    /** Clicks the first switch or check box. */
    fun clickToggle(view: View) = click(view) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    /** Types into the first text field, as the keyboard would. */
    fun type(view: View, text: String) {
        all(view).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        AppHost.settle()
    }
}
