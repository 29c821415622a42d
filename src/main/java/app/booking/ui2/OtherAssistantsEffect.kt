/*
 * Keeps an assistants pager in step with a separate scrollable row. When no explicit scroll target
 * is set, the pager's current page is reported as the selection. A launched nested effect then
 * turns the page into a group index and animates the row by a fixed step for each group changed.
 * currentPage holds the last group index between calls.
 */
package app.booking.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.booking.viewmodel.OtherAssistantsBaseViewModel
import app.booking.viewmodel.OtherAssistantsUiState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * When uiState holds no index to scroll to, reports the index from listState.currentPage to viewModel and starts
 * ScrollToPageEffect; OtherAssistantsRefreshEffect covers the non-null case.
 */
class OtherAssistantsEffect(
    private val viewModel: OtherAssistantsBaseViewModel,
    private val listState: PagerState,
    private val scope: CoroutineScope,
    private val uiState: State<OtherAssistantsUiState>,
    private val pageSize: Int,
    private val spacing: Float,
    private val scrollState: ScrollState,
    private val currentPage: MutableState<Int>
) {
    suspend fun invokeSuspend() {
        if (uiState.value.indexToScroll == null) {
            val visibleItemIndex : Int = listState.currentPage
            viewModel.selectAssistantAt(visibleItemIndex)
            // The scroll effect is launched rather than awaited, so invokeSuspend returns before
            // the animation finishes.
            scope.launch {
                ScrollToPageEffect(listState, pageSize, spacing, scrollState, currentPage).invokeSuspend()
            }
        }
    }

    /**
     * Scrolls [scrollState] by the difference between the new and the stored page,
     * then stores the new page in [currentPage].
     */
    class ScrollToPageEffect (
        private val listState: PagerState,
        private val pageSize: Int,
        private val spacing: Float,
        private val scrollState: ScrollState,
        private val currentPage: MutableState<Int>
    ) {
        suspend fun invokeSuspend() {
            val visibleItemIndex : Int = listState.currentPage
            // Integer division groups pages into groups of pageSize. With pageSize 3, pages 0–2
            // map to group 0 and page 4 maps to group 1.
            val newVisibleIndex: Int = visibleItemIndex / pageSize
            if (newVisibleIndex - currentPage.value != 0) {
                // Each group moves by three spacings. For example, a spacing of 10.4f rounds to
                // 10, which gives a 30-pixel step.
                val extraPixels : Int = (spacing.roundToInt() * 3)
                val valueToMove : Int = ((newVisibleIndex - currentPage.value) * extraPixels)
                val destinationValue : Int = valueToMove + scrollState.value
                // Subtracting scrollState.value cancels the addition, so the delta is (new − old)
                // × extraPixels. Going from group 2 to group 1 with a 30-pixel step scrolls by
                // −30.
                scrollState.animateScrollBy((destinationValue - scrollState.value).toFloat())
            }
            currentPage.value = newVisibleIndex
        }
    }
}
