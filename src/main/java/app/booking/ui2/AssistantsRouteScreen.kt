package app.booking.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.booking.viewmodel.OtherAssistantsBaseViewModel

/**
 * The other assistants as the nav graph calls them: their public names, the selected one picked.
 * The full pager is AssistantsScreen in AssistantsScreen.kt (booking part 2), which takes these
 * actions under other names; the nav graph is pointed at it when it builds.
 */
@Composable
internal fun AssistantsScreen(
    onBackPressed: () -> Unit,
    openExternalLink: (String?) -> Unit,
    viewModel: OtherAssistantsBaseViewModel
) {
    val uiState by viewModel.uiState.collectAsState()
    LazyColumn {
        items(uiState.listAssistants) { profile ->
            Text(profile.publicName.orEmpty(), Modifier.clickable { viewModel.selectAssistant(profile) })
        }
    }
}
