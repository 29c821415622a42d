package diary.ui

import androidx.compose.runtime.Composable
import dialogs.ActionListener
import sheet.SheetHeader
import sheet.SheetHeaderState

/**
 * Composable content showing a closable sheet header that reports [DialogAction.CLOSE] to [listener].
 */
class SheetContentLambda(val listener: ActionListener) {

    /**
     * Must run inside composition because SheetHeader is composable.
     */
    @Composable
    operator fun invoke() {
        // A new state and CloseActionLambda are built on every recomposition.
        SheetHeader(
            SheetHeaderState(
                closable = true,
                onClose = CloseActionLambda(listener)
            )
        )
    }
}
