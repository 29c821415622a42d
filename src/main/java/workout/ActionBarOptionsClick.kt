/*
 * Toggles picking mode according to whether selected holds a selection, keeping selectionState in
 * step with it.
 */
package workout

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.SelectionInfo
import selection.WorkoutSelection

/**
 * The action bar's first button: with exercises being picked it cancels the picking; without, it
 * starts picking (one lap, no rest). Either way the sheet closes.
 */
class ActionBarOptionsClick(
    val scope: CoroutineScope,
    val selected: MutableState<WorkoutSelection?>,
    val selectionState: MutableState<SelectionInfo?>,
    val sheetState: ModalBottomSheetState?
) : () -> Unit {
    override fun invoke() {
        if (selected.value != null) {
            selected.value = null
            selectionState.value = null
        } else {
            // An empty selection, rather than null, is what marks picking as active.
            selected.value = WorkoutSelection(emptyList())
            selectionState.value = SelectionInfo(1, 0)
        }
        // The sheet is hidden in scope after the states change; without a sheet state nothing is
        // hidden.
        sheetState?.let { scope.launch(block = HideSheetAction(it)) }
    }
}
