package start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Taps in any window (a dialog's, a sheet's): the control that shows the text or has it as description, or the first one. */
object WindowTaps {
    fun tap(root: View, text: String? = null) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf {
                text == null && it.config.getOrNull(SemanticsActions.OnClick) != null ||
                    it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true ||
                    it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
            } ?: node.children.firstNotNullOfOrNull(::find)
        var node = composeRoots(root).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
