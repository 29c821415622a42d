package app.booking.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import assistants.AssistantsViewModel

import cards.BaseCard

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.proyecto.sportium.R

import components.LoadingIndicator
import components.Topbar
import components.TopbarConfig

import kotlinx.coroutines.launch

import profiles.ProfilesRow

import theme.textStyleTitle

/**
 * Shows one assistant per pager page and all assistants in a horizontally scrolling row. The pager
 * position and the row scroll are kept in step.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun AssistantsScreen(
    onClickClose: () -> Unit,
    onClickInUrl: (String) -> Unit,
    assistantsViewModel: AssistantsViewModel
) {
    val uiState by assistantsViewModel.uiState.collectAsState()
    val activity = LocalContext.current
    val primaryColor = assistantsViewModel.primaryColor.color()
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val widthScreen = LocalConfiguration.current.screenWidthDp
    // Plain dp number, used both in profilesPerScreen and as the row's horizontal padding, so both
    // stay in sync.
    val padding = 8
    val occupiedPlaceSize = dimensionResource(R.dimen.size_occupied_place)
    val verticalPadding = dimensionResource(R.dimen.padding_vertical_occupied_place)
    val horizontalPadding = dimensionResource(R.dimen.padding_horizontal_occupied_place)
    // One profile slot of the row: for example, 40dp size plus 2 * 4dp vertical padding gives 48.
    val spaceSized = verticalPadding * 2 + occupiedPlaceSize
    // How many profiles of the bottom row fit in the screen width
    val profilesPerScreen =
        ((widthScreen - (padding * 2)).toFloat() / (horizontalPadding.value * 2 + occupiedPlaceSize.value)).toInt()
    // Index of the screen group the bottom row was last scrolled to.
    var scrollTo by remember { mutableStateOf(0) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Topbar(
                TopbarConfig(
                    title = stringResource(R.string.txt_public_profile),
                    showCloseButton = true,
                    onCloseClick = onClickClose,
                    contentTitleColor = colorResource(R.color.white)
                )
            )
        },
        content = { paddingValues ->
            if (uiState.profile != null && uiState.assistants.isNotEmpty()) {
                // Remembered, so only the initialPage read on first composition takes effect.
                val state = rememberPagerState(assistantsViewModel.initialPage)
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .background(colorResource(R.color.white)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(24.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IconButton(
                            onClick = {
                                if (state.currentPage > 0) {
                                    scope.launch { state.animateScrollToPage(state.currentPage - 1) }
                                }
                            },
                            modifier = Modifier.size(24.dp)
                        ) {
                            Icon(imageVector = Icons.Filled.KeyboardArrowLeft, contentDescription = null)
                        }
                        HorizontalPager(
                            count = uiState.assistants.size,
                            modifier = Modifier.weight(1f),
                            state = state
                        ) { page ->
                            val assistant = uiState.assistants[page]
                            // Null fields become empty strings, so a card renders blank text
                            // instead of failing.
                            actionButton(
                                title = assistant.name.orEmpty(),
                                subtitle = assistant.nickname.orEmpty(),
                                detail = assistant.description.orEmpty(),
                                url = assistant.profileUrl.orEmpty(),
                                onClickUrl = onClickInUrl
                            )
                        }
                        IconButton(
                            onClick = {
                                if (state.currentPage < uiState.assistants.size - 1) {
                                    scope.launch { state.animateScrollToPage(state.currentPage + 1) }
                                }
                            },
                            modifier = Modifier.size(24.dp)
                        ) {
                            Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
                        }
                    }
                    Spacer(Modifier.height(24.dp))
                    Text(
                        text = stringResource(R.string.txt_other_assistants, uiState.assistants.size),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        style = textStyleTitle()
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .horizontalScroll(scrollState)
                    ) {
                        ProfilesRow(
                            modifier = Modifier.padding(horizontal = padding.dp),
                            profiles = uiState.assistants,
                            color = primaryColor,
                            selectedProfile = uiState.profile,
                            onClickProfile = { profile ->
                                assistantsViewModel.onClickProfile(activity, profile)
                            }
                        )
                    }
                }
                LaunchedEffect(state.currentPage) {
                    assistantsViewModel.onPageChanged(state.currentPage)
                    // Groups pages into screens of profilesPerScreen for the bottom row.
                    // coerceAtLeast(1) avoids a division by zero on a screen too narrow for one
                    // profile. With 7 per screen, page 15 falls in screen 2 and the row scrolls to
                    // 2 * 7 * spaceSized.
                    val screen = state.currentPage / profilesPerScreen.coerceAtLeast(1)
                    // The row only animates when the page crosses into another screen group, not
                    // on every page change.
                    if (screen != scrollTo) {
                        scrollTo = screen
                        scope.launch {
                            scrollState.animateScrollTo((screen * profilesPerScreen * spaceSized.value).toInt())
                        }
                    }
                }
                // Handles a one-shot jump request. onScrolledToIndex is called so the same index
                // is not replayed when the effect restarts.
                LaunchedEffect(uiState.scrollToIndex) {
                    val index = uiState.scrollToIndex ?: return@LaunchedEffect
                    scope.launch { state.scrollToPage(index) }
                    // Setting scrollTo here first means the page-change effect sees the same
                    // screen and leaves the bottom row where it is.
                    scrollTo = index / profilesPerScreen.coerceAtLeast(1)
                    assistantsViewModel.onScrolledToIndex()
                }
            } else {
                Box(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                ) {
                    LoadingIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = primaryColor
                    )
                }
            }
        },
    )
    // Closes only when both the profile and the assistants are missing, while the loader shows
    // when either is missing. This runs during composition, so it fires on every recomposition in
    // that state.
    if (uiState.profile == null && uiState.assistants.isEmpty()) {
        onClickClose()
    }
}

/**
 * Fixed-width card whose whole body passes url to onClickUrl when tapped, even when url is empty.
 */
@Composable
fun actionButton(
    title: String,
    subtitle: String,
    detail: String,
    url: String,
    onClickUrl: (String) -> Unit
) {
    BaseCard(
        modifier = Modifier.width(240.dp),
        backgroundColor = colorResource(R.color.white),
        pointSize = 10,
        composable = {
            Column(
                modifier = Modifier
                    .clickable { onClickUrl(url) }
                    .padding(16.dp)
            ) {
                Text(text = title)
                Text(text = subtitle)
                Text(text = detail)
            }
        }
    )
}
