/*
 * Shows the assistants held in the view model's uiState as a horizontal pager with one page per
 * assistant and left/right arrow buttons, a title with the assistant count, and a horizontally
 * scrolling row of all profiles below. The pager state, the composition-bound coroutine scope, the
 * row's scrollState and the remembered scrollTo counter are shared by the arrow launchers and by
 * two LaunchedEffects keyed on the current page and on uiState.indexToScroll. A loading indicator
 * stands in until both a selected assistant and a non-empty list exist. actionButton is a separate
 * fixed-width card that reports its url when tapped.
 */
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.booking.viewmodel.OtherAssistantsBaseViewModel as AssistantsViewModel

import app.ui.card.ClickableCard

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.proyecto.sportium.R

import components.LoadingIndicator
import components.TopBar
import components.TopBarData

import kotlinx.coroutines.launch

import profiles.ProfilesRow

import theme.textStyleTitle

@OptIn(ExperimentalPagerApi::class)
@Composable
fun AssistantsScreen(
    onClickClose: () -> Unit,
    onClickInUrl: (String) -> Unit,
    assistantsViewModel: AssistantsViewModel
) {
    val uiState by assistantsViewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Read on every recomposition and reused for the top bar, the loading indicator and the
    // profile row.
    val primaryColor = assistantsViewModel.customAppRepository.primaryColor()
    // Tied to this composition, so coroutines launched through it by the arrow launchers and
    // effects end when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // The same scroll state drives the bottom Box and is handed to the page-change effect, which
    // is how that effect can move the profile row.
    val scrollState = rememberScrollState()
    val widthScreen = LocalConfiguration.current.screenWidthDp
    // Plain int used both in the profilesPerScreen arithmetic and as the row's dp padding, so the
    // fit calculation matches the padding actually drawn.
    val padding = 8
    val occupiedPlaceSize = dimensionResource(R.dimen.size_occupied_place)
    val verticalPadding = dimensionResource(R.dimen.padding_vertical_occupied_place)
    val horizontalPadding = dimensionResource(R.dimen.padding_horizontal_occupied_place)
    // Full size of one profile slot including its vertical padding on both sides, e.g. 40dp plus 2
    // × 4dp gives 48dp.
    val spaceSized = verticalPadding * 2 + occupiedPlaceSize
    // How many profiles of the bottom row fit in the screen width
    val profilesPerScreen =
        ((widthScreen - (padding * 2)).toFloat() / (horizontalPadding.value * 2 + occupiedPlaceSize.value)).toInt()
    // Remembered across recompositions and passed to both effects, so a value written by one is
    // seen by the other; starts at 0.
    val scrollTo = remember { mutableStateOf(0) }
    // Converts one slot to pixels and multiplies by the count per screen, e.g. 48dp at density 2
    // is 96px, times 7 profiles gives 672px; it is divided by 3 where it is handed to the page
    // effect.
    val screenPixels = with(LocalDensity.current) { spaceSized.toPx() } * profilesPerScreen
    // A State that always holds the newest uiState, so launchers and effects created earlier read
    // current data instead of the value captured when they were built.
    val uiStateHolder = rememberUpdatedState(uiState)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(
                TopBarData(
                    title = stringResource(R.string.txt_public_profile),
                    showBackButton = true,
                    onBackClick = onClickClose,
                    backgroundColor = primaryColor,
                    contentColor = colorResource(R.color.white)
                )
            )
        },
        content = { paddingValues ->
            if (uiState.assistantSelected != null && uiState.listAssistants.isNotEmpty()) {
                // getSelectedIndex only sets the initial page: the pager state is remembered, so
                // later changes of that index do not move the pager by themselves.
                val state = rememberPagerState(assistantsViewModel.getSelectedIndex())
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .background(colorResource(R.color.white)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(24.dp))
                    // The arrow buttons take 24dp each and the pager fills the remaining width
                    // through weight(1f).
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IconButton(
                            onClick = ScrollToPreviousPageLauncher(scope, state),
                            modifier = Modifier.size(24.dp)
                        ) {
                            Icon(imageVector = Icons.Filled.KeyboardArrowLeft, contentDescription = null)
                        }
                        // One page per assistant; the count follows the list size on each
                        // recomposition.
                        HorizontalPager(
                            count = uiState.listAssistants.size,
                            modifier = Modifier.weight(1f),
                            state = state
                        ) { page ->
                            ProfilePageItem(state, onClickInUrl, uiStateHolder)(this, page)
                        }
                        IconButton(
                            onClick = ScrollToNextPageLauncher(scope, state, uiStateHolder),
                            modifier = Modifier.size(24.dp)
                        ) {
                            Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
                        }
                    }
                    Spacer(Modifier.height(24.dp))
                    // The list size is passed as a format argument to the string resource.
                    Text(
                        text = stringResource(R.string.txt_other_assistants, uiState.listAssistants.size),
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
                        // Receives the whole list and the current selection; it sits inside the
                        // horizontally scrolled Box, so wider content scrolls rather than being
                        // clipped.
                        ProfilesRow(
                            modifier = Modifier.padding(horizontal = padding.dp),
                            profiles = uiState.listAssistants,
                            color = primaryColor,
                            selectedProfile = uiState.assistantSelected,
                            onClickProfile = OpenPublicProfileAction(context, assistantsViewModel)
                        )
                    }
                }
                LaunchedEffect(state.currentPage) {
                    // Groups pages into screens of profilesPerScreen for the bottom row.
                    // coerceAtLeast(1) avoids a division by zero on a screen too narrow for one
                    // profile. The row only moves when the page crosses into another screen group,
                    // not on every page change: by a screen's width, three spacings of the effect.
                    OtherAssistantsEffect(assistantsViewModel, state, scope, uiStateHolder, profilesPerScreen.coerceAtLeast(1),
                        screenPixels / 3, scrollState, scrollTo).invokeSuspend()
                }
                // Handles a one-shot jump request. The selection is cleared so the same index
                // is not replayed when the effect restarts.
                LaunchedEffect(uiState.indexToScroll) {
                    // Setting scrollTo there first means the page-change effect sees the same
                    // screen and leaves the bottom row where it is.
                    OtherAssistantsRefreshEffect(uiStateHolder, scope, state, assistantsViewModel,
                        profilesPerScreen.coerceAtLeast(1), scrollTo).invokeSuspend()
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
    // Runs on each recomposition after the Scaffold. It fires only when both the selection and the
    // list are missing; if just one is missing the loading indicator is shown and the screen stays
    // open.
    if (uiState.assistantSelected == null && uiState.listAssistants.isEmpty()) {
        onClickClose()
    }
}

/**
 * Card fixed at 240dp wide with three stacked text lines.
 */
@Composable
fun actionButton(
    title: String,
    subtitle: String,
    detail: String,
    url: String,
    onClickUrl: (String) -> Unit
) {
    // clickable is applied before padding, so the 16dp padded area also counts as part of the tap
    // target that passes url to onClickUrl.
    ClickableCard(
        modifier = Modifier.width(240.dp),
        backgroundColor = colorResource(R.color.white),
        cornerRadius = 10,
        content = {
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
