/*
 * Scrolls the pager back one page in a coroutine on the given scope, never below page 0.
 */
package app.booking.ui2

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToPreviousPageLauncher(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // From page 3 the target is 2, and from page 1 or 0 it is 0.
            val previousIndex = if (pagerState.currentPage - 1 <= 0) {
                0
            } else {
                pagerState.currentPage - 1
            }
            pagerState.animateScrollToPage(
                previousIndex,
                pageOffset = 0f
            )
        }
    }
}
