package app.booking.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.booking.viewmodel.OtherAssistantsBaseViewModel
import app.booking.viewmodel.OtherAssistantsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import t.f3_2
import u.s0_2
import v7.h_2

/**
 * When uiState holds no count, reports the index from listState.g() to viewModel and starts
 * ScrollToPageEffect; OtherAssistantsRefreshEffect covers the non-null case.
 */
class OtherAssistantsEffect(
    private val viewModel: OtherAssistantsBaseViewModel,
    private val listState: h_2,
    private val scope: CoroutineScope,
    private val uiState: State<OtherAssistantsUiState>,
    private val pageSize: Int,
    private val spacing: Float,
    private val scrollState: f3_2,
    private val currentPage: MutableState<Int>
) {
    suspend fun invokeSuspend() {
        if (uiState.value.count == null) {
            val visibleItemIndex : Int = listState.g()
            viewModel.onPageChanged(visibleItemIndex)
            // Launched in scope, so this method returns without waiting for the scroll.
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
        private val listState: h_2,
        private val pageSize: Int,
        private val spacing: Float,
        private val scrollState: f3_2,
        private val currentPage: MutableState<Int>
    ) {
        suspend fun invokeSuspend() {
            val visibleItemIndex : Int = listState.g()
            // Integer division: index 7 with pageSize 3 gives page 2; a pageSize of 0 throws
            // ArithmeticException.
            val newVisibleIndex: Int = visibleItemIndex / pageSize
            // Scrolls only when the page changed; currentPage is still written below either way.
            if (newVisibleIndex - currentPage.value != 0) {
                val extraPixels : Int = (kotlinx.coroutines.g0.f(spacing) * 3)
                // From page 1 to page 3 with extraPixels 30 gives 60; moving back gives a negative
                // value.
                val valueToMove : Int = ((newVisibleIndex - currentPage.value) * extraPixels)
                val destinationValue : Int = valueToMove + scrollState.d()
                s0_2.c(scrollState, destinationValue - scrollState.d())
            }
            currentPage.value = newVisibleIndex
        }
    }
}
