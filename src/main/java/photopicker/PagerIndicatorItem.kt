/*
 * Draws one page's dot of a pager and scrolls the pager to that page on a tap. It uses the
 * caller's coroutine scope because scrollToPage suspends.
 */
package photopicker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One dot of a pager: filled on the current page, faded on the others; a tap goes to its page. */
@Composable
fun PagerIndicatorItem(index: Int, backgroundColor: Color, pagerState: PagerState, coroutineScope: CoroutineScope) {
    // Dots of the other pages keep the same hue at 30% opacity; for example, dot 2 is faded while
    // page 0 shows.
    val color = if (pagerState.currentPage == index) backgroundColor else backgroundColor.copy(alpha = 0.3f)
    // The 4 dp padding lies outside the 8 dp size, so the background and the tap area cover only
    // the dot itself; scrollToPage jumps without animating.
    Box(
        Modifier.padding(4.dp).size(8.dp).background(color, CircleShape)
            .clickable { coroutineScope.launch { pagerState.scrollToPage(index) } }
    )
}
