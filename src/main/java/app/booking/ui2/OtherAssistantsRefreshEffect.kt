package app.booking.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.booking.viewmodel.OtherAssistantsBaseViewModel
import app.booking.viewmodel.OtherAssistantsUiState
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches [LoadAssistantsCountEffect] when [uiState] holds a count.
 */
class OtherAssistantsRefreshEffect (
    private val uiState: State<OtherAssistantsUiState>,
    private val scope: CoroutineScope,
    private val listState: PagerState,
    private val viewModel: OtherAssistantsBaseViewModel,
    private val pageSize: Int,
    private val currentPage: MutableState<Int>
) {
    /**
     * Does nothing while count is null.
     */
    suspend fun invokeSuspend() {
        // The count is read once here, so later uiState changes do not alter the value the
        // launched effect uses.
        uiState.value.indexToScroll?.let {
            scope.launch {
                LoadAssistantsCountEffect(listState, it, viewModel, pageSize, currentPage).invokeSuspend()
            }
        }
    }

    /**
     * Moves [listState] to [count], notifies [viewModel] and stores the resulting page
     * in [currentPage].
     */
    class LoadAssistantsCountEffect (
        private val listState: PagerState,
        private val count: Int,
        private val viewModel: OtherAssistantsBaseViewModel,
        private val pageSize: Int,
        private val currentPage: MutableState<Int>
    ) {
        suspend fun invokeSuspend() {
            // Awaited before the viewModel is told and before currentPage is read, so the stored page
            // comes after this call.
            listState.scrollToPage(count, 0f)
            viewModel.clearSelection()
            val visibleItemIndex : Int = listState.currentPage
            // Integer division; pageSize 0 throws ArithmeticException.
            val pageInt : Int = visibleItemIndex / pageSize
            currentPage.value = pageInt
        }
    }
}
