package app.booking.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.booking.viewmodel.OtherAssistantsUiState
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState

/**
 * Renders one assistant's action button and forwards its click to onProfileClick.
 */
class ProfilePageItem(
    private val pagerState: PagerState,
    private val onProfileClick: (String) -> Unit,
    private val profiles: State<OtherAssistantsUiState>
) {
    // Shows the page being composed, which while paging is not always the pager's current page
    @Composable
    operator fun invoke(
        scope: PagerScope,
        page: Int,
    ) {
        // Indexing by page requires the pager's page count to stay within
        // listAssistants.size, or this throws.
        val profile = profiles.value.listAssistants[page]
        actionButton(
            profile.publicName,
            profile.avatar?.url,
            profile.instagram,
            profile.tiktok,
            onClick = onProfileClick
        )
    }
}
