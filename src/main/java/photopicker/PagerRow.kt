/*
 * Draws one PagerIndicatorItem per page in a centered horizontal row. Every item gets its own
 * index but shares the same pagerState and one coroutine scope.
 */
package photopicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.PagerState

@Composable
fun PagerRow(
    numberOfPages: Int,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
) {
    // A single scope tied to this composition is shared by all items; any coroutine started
    // through it is cancelled when the row leaves composition.
    val coroutineScope = rememberCoroutineScope()

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        content = {
            items(
                count = numberOfPages,
                itemContent = {
                    PagerIndicatorItem(
                        index = it,
                        backgroundColor = backgroundColor,
                        pagerState = pagerState,
                        coroutineScope = coroutineScope,
                    )
                }
            )
        }
    )
}
