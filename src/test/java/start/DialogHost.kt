package start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog

/** The dialog shown last (a Compose dialog has its own window): its texts, and a tap on one of them. */
object DialogHost {
    private fun root(): SemanticsNode? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { compose(it.window!!.decorView) }?.semanticsOwner?.unmergedRootSemanticsNode

    private fun compose(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { compose(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    fun texts(): List<String> = root()?.let(::nodes).orEmpty()
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    fun tap(text: String) {
        var node = root()?.let(::nodes)?.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.settle()
    }
}
