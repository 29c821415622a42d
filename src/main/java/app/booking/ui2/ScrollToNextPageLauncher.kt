/*
 * Scrolls the profile pager forward one page in a coroutine on the given scope, holding the target
 * at the last assistant index.
 */
package app.booking.ui2

import androidx.compose.runtime.State
import com.google.accompanist.pager.PagerState
import app.booking.viewmodel.OtherAssistantsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToNextPageLauncher(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val profiles: State<OtherAssistantsUiState>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // With 5 assistants, page 3 moves to 4, while on page 4 the check 5 >= 5 keeps the
            // target at 4.
            val nextIndex = if (pagerState.currentPage + 1 >= profiles.value.listAssistants.size) {
                profiles.value.listAssistants.size - 1
            } else {
                pagerState.currentPage + 1
            }
            pagerState.animateScrollToPage(
                nextIndex,
                pageOffset = 0f
            )
        }
    }
}
