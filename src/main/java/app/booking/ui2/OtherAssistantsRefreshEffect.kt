package app.booking.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.booking.viewmodel.OtherAssistantsBaseViewModel
import app.booking.viewmodel.OtherAssistantsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v7.h_2

/**
 * Launches [LoadAssistantsCountEffect] when [uiState] holds a count.
 */
class OtherAssistantsRefreshEffect (
    private val uiState: State<OtherAssistantsUiState>,
    private val scope: CoroutineScope,
    private val listState: h_2,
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
        uiState.value.count?.let {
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
        private val listState: h_2,
        private val count: Int,
        private val viewModel: OtherAssistantsBaseViewModel,
        private val pageSize: Int,
        private val currentPage: MutableState<Int>
    ) {
        suspend fun invokeSuspend() {
            // Awaited before the viewModel is told and before g() is read, so the stored page
            // comes after this call.
            listState.d(count, 0f)
            viewModel.onPageScrolled()
            val visibleItemIndex : Int = listState.g()
            // Integer division; pageSize 0 throws ArithmeticException.
            val pageInt : Int = visibleItemIndex / pageSize
            currentPage.value = pageInt
        }
    }
}
