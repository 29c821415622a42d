/*
 * Renders a video browser: a screen with a back button, a search field and then a loading spinner,
 * a set of per-category horizontal rows of video cards, or a flat list of search results.
 * CategoryScreen reads categories and filtered videos from the view model as Compose state, sends
 * each edit of the search text to viewModel.search, and calls launchLoad on every resume. The
 * screen passes its callbacks and theme colour down unchanged to the group rows and cards. Each
 * card decides for itself whether a tap opens the video or a premium dialog, and it keeps that
 * dialog's open flag in its own remembered state.
 */
package app.video.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import cards.ClickableCard
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.Category
import com.zalnerix.common.entities.api.Video
import com.zalnerix.commonfunctions.composable.LifecycleEffect
import dialogs.PremiumDialog
import org.koin.androidx.compose.koinViewModel
import viewmodels.VideosViewModel
import widgets.Separator

/**
 * Draws a titled row of cards for one category, but only when it has videos. A null or empty list
 * leaves the column with no children, so the category takes up no height and has no header or
 * separator.
 */
@Composable
fun showVideoGroup(
    group: Category,
    color: Color,
    onClickCard: (Video) -> Unit,
    onClickDialogConfirm: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (!group.videos.isNullOrEmpty()) {
            Row {
                Text(
                    text = group.title ?: "",
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    style = MaterialTheme.typography.h6,
                )
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Separator(Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp))
            }
            // The 8dp side padding here is half the header's 16dp, which suits a horizontally
            // scrolling row.
            LazyRow(
                modifier = Modifier.padding(start = 8.dp, top = 24.dp, end = 8.dp, bottom = 16.dp),
            ) {
                items(group.videos) { video ->
                    VideoCard(
                        color = color,
                        video = video,
                        onClickCard = onClickCard,
                        onClickDialogConfirm = onClickDialogConfirm,
                    )
                }
            }
        }
    }
}

@Composable
fun VideoCard(
    modifier: Modifier = Modifier,
    color: Color,
    video: Video,
    onClickCard: (Video) -> Unit,
    onClickDialogConfirm: () -> Unit,
) {
    // The flag is remembered per card, so each card controls its own dialog. Inside a lazy list
    // the flag is dropped when the card leaves composition.
    val showPremiumDialog = remember { mutableStateOf(false) }

    // The tap is blocked only when both parts hold. A premium video that has a URL still goes to
    // onClickCard, and so does a free video with no URL.
    ClickableCard(modifier, {
        // Premium videos without a playable URL open the subscription dialog instead
        if (!video.isFree && video.url.isNullOrEmpty()) {
            showPremiumDialog.value = true
        } else {
            onClickCard(video)
        }
    }) {
        // The same locked condition dims the whole card content to 40% opacity, so locked cards
        // look disabled.
        val imageAlpha = if (!video.isFree && video.url.isNullOrEmpty()) 0.4f else 1f
        Row(
            modifier = Modifier
                .fillMaxSize()
                .alpha(imageAlpha)
        ) {
            // The weights 4.8 and 5.2 add up to 10, so the thumbnail gets 48% of the row width and
            // the text column gets 52%.
            Box(modifier = Modifier.weight(4.8f)) {
                // The gray background is drawn behind the image. It shows wherever the image
                // leaves space, for example before it loads or if it fails.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(video.image.url)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(colorResource(R.color.gray)),
                    contentScale = ContentScale.FillHeight,
                )
                // The badge depends only on isFree. An unlocked premium video (not free, with a
                // URL) shows the badge at full opacity.
                if (!video.isFree) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_premium),
                        contentDescription = null,
                        modifier = Modifier
                            .size(36.dp)
                            .align(Alignment.TopEnd)
                            .absoluteOffset(x = (-9).dp, y = 9.dp)
                            .background(Color.White, RoundedCornerShape(50))
                            .padding(5.dp),
                    )
                }
            }
            Box(
                modifier = Modifier
                    .weight(5.2f)
                    .fillMaxHeight()
            ) {
                // This fallback is a fixed English literal and is not taken from string resources.
                val videoTitle = video.title ?: "Title not found"
                Text(
                    text = videoTitle,
                    modifier = Modifier
                        .padding(start = 13.dp, top = 8.dp, end = 12.dp, bottom = 2.dp)
                        .align(Alignment.TopStart),
                    maxLines = 4,
                    style = MaterialTheme.typography.body2,
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_play_virtual),
                    contentDescription = null,
                    modifier = Modifier
                        .size(38.dp)
                        .padding(start = 10.dp, bottom = 6.dp)
                        .align(Alignment.BottomStart),
                )
                // The tinted check icon appears only for validated videos and sits opposite the
                // play icon.
                if (video.isValidated) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_check_cicle_line),
                        contentDescription = null,
                        modifier = Modifier
                            .size(38.dp)
                            .padding(end = 12.dp)
                            .align(Alignment.BottomEnd),
                        colorFilter = ColorFilter.tint(colorResource(R.color.status_green)),
                    )
                }
            }
        }
    }

    // The dialog is composed outside the card, next to it, and is driven by the card's flag. Only
    // onDismiss sets the flag back to false; onConfirm is the caller's callback, passed through as
    // is.
    PremiumDialog(
        showDialog = showPremiumDialog.value,
        title = stringResource(R.string.txt_content_premium),
        message = stringResource(R.string.txt_content_premium_subscription),
        confirmText = stringResource(R.string.btn_txt_accept),
        dismissText = stringResource(R.string.btn_txt_cancel),
        onDismiss = {
            showPremiumDialog.value = false
        },
        color = color,
        onConfirm = onClickDialogConfirm,
    )
}

/**
 * The video list screen. It takes its data from the Koin-provided VideosViewModel, and navigation
 * is left to the callbacks.
 */
@Composable
fun CategoryScreen(
    onClickBack: () -> Unit,
    onClickCard: (Video) -> Unit,
    viewModel: VideosViewModel = koinViewModel(),
    onClickDialogConfirm: () -> Unit,
) {
    // Collecting both flows as state makes the screen recompose whenever the view model emits new
    // categories or new search results.
    val categoriesState = viewModel.categories.collectAsState()
    val videosState = viewModel.filteredVideos.collectAsState()
    val theme = viewModel.theme
    val color = theme.primary.color()
    theme.primary.contentColor()
    // The query text is held locally so the field shows each keystroke at once. The same text is
    // also sent to viewModel.search on every change.
    val query = remember { mutableStateOf("") }

    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        item {
            IconButton(onClick = onClickBack) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
        }
        item {
            Spacer(modifier = Modifier.height(8.dp))
        }
        item {
            OutlinedTextField(
                value = query.value,
                onValueChange = {
                    query.value = it
                    viewModel.search(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                singleLine = true,
            )
        }
        // The order of the checks matters. If there are no categories the spinner shows, even when
        // there are search results. With categories present, an empty result list shows every
        // category, so a search with no matches (or no search) looks the same as the full list.
        if (categoriesState.value.isEmpty()) {
            item {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        } else if (videosState.value.isEmpty()) {
            items(categoriesState.value) { category ->
                showVideoGroup(
                    group = category,
                    color = color,
                    onClickCard = onClickCard,
                    onClickDialogConfirm = onClickDialogConfirm,
                )
            }
        } else {
            // Search results replace the category list while there are any
            items(videosState.value) { video ->
                VideoCard(
                    color = color,
                    video = video,
                    onClickCard = onClickCard,
                    onClickDialogConfirm = onClickDialogConfirm,
                )
            }
        }
    }
    // launchLoad runs on every ON_RESUME, so the data reloads on the first resume and again each
    // time the user returns to this screen.
    LifecycleEffect { event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.launchLoad()
        }
    }
}
