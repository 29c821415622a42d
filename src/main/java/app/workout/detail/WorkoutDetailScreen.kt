/*
 * Renders the workout detail screen as one scrolling column built only from the values passed in.
 * A header image is chosen from the workout group or the fallback photo, with an optional play
 * button over it, followed by the name and a two-tab switcher. The first tab shows date, hour,
 * duration and optional distance fields plus an editable annotation box limited to 500 characters.
 * The second tab shows the description and technician note when present. Tab index and annotation
 * text are local Compose state, and annotation edits and edit-info taps are only reported to the
 * optional callbacks.
 */
package app.workout.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalnerix.common.entities.uimodel.workout.program.VirtualEventType
import com.proyecto.sportium.R
import components.WorkoutDetailField
import components.WorkoutDetailSection
import helpers.videoId
import model.WorkoutGroup
import theme.bodyStyle
import theme.captionStyle
import theme.headlineStyle
import theme.labelStyle
import theme.sectionTitleStyle
import utils.formatDistance
import utils.openVideo
import widgets.SportyTextField
import widgets.WorkoutTabIndicator

/**
 * Content of the workout detail screen: image, name, tabs, details and annotations.
 * It has no ViewModel dependency.
 */
@Composable
fun WorkoutDetailContent(
    paddingValues: PaddingValues,
    editable: Boolean,
    workoutGroup: WorkoutGroup?,
    idWorkoutGroup: Long,
    customWorkoutPhoto: String,
    onObservationChanged: ((String) -> Unit)? = null,
    onEditInfoClicked: (() -> Unit)? = null
) {
    // Tab 0 (details) is selected first, and the value survives recompositions while this
    // composable stays in the composition.
    val selectedTabIndex = remember { mutableStateOf(0) }
    // The annotation text is seeded from the group's observation only on first composition,
    // because remember has no key here. If a different workoutGroup arrives later, the text box
    // keeps whatever the user typed instead of resetting.
    var comment by remember { mutableStateOf(workoutGroup?.observacion ?: "") }
    val context = LocalContext.current

    // Scaffold padding is applied before the scroll modifier, so the whole screen, including the
    // bottom spacer, scrolls inside the padded area.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(Color.White)
    ) {
        // Live events show the event image, other workouts their own image
        val imageModel = if (workoutGroup?.virtualEventType?.id == VirtualEventType.LIVE.id) {
            // For live events only the event image URL is used. When that image or its URL is
            // null, the elvis below falls through to customWorkoutPhoto rather than the group's
            // own image.
            workoutGroup.eventImage?.url
        } else {
            // For a null group or a group with no image, this is null and customWorkoutPhoto is
            // used. For example, a non-live workout with image = null loads customWorkoutPhoto.
            workoutGroup?.image
        } ?: customWorkoutPhoto

        // The Box stacks the play icon on top of the image so it can be centered over it.
        Box {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageModel)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(204.dp)
                    .background(Color.LightGray),
                contentScale = ContentScale.Crop
            )

            // Play button for video
            val urlVideo = workoutGroup?.urlVideo
            // The play button appears only when both conditions hold: a non-blank video URL and
            // editable is true. A blank URL or a read-only screen shows the image alone.
            if (!urlVideo.isNullOrBlank() && editable) {
                Image(
                    painter = painterResource(id = R.drawable.ic_play),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center)
                        .clickable {
                            // The URL is read again from workoutGroup when the click happens, and
                            // it is passed together with the value videoId derives from
                            // idWorkoutGroup.
                            openVideo(videoId(idWorkoutGroup), context, workoutGroup?.urlVideo)
                        }
                )
            }
        }

        // Exercise name
        Text(
            text = workoutGroup?.name ?: "",
            modifier = Modifier
                .padding(top = 32.dp, bottom = 24.dp)
                .padding(horizontal = 16.dp),
            style = headlineStyle()
        )

        // Tabs for activity data / activity description
        val titles = listOf(
            Pair(stringResource(R.string.txt_activity_data), true),
            Pair(stringResource(R.string.txt_activity_des), true)
        )
        // Both titles carry true as their second value. The trailing lambda receives the index of
        // the tapped tab.
        WorkoutTabIndicator(
            titles = titles,
            selectedTabIndex = selectedTabIndex.value,
            idWorkoutGroup = idWorkoutGroup,
        ) {
            // Writing this state triggers recomposition, which switches the branch below between
            // the details tab (0) and the description tab (any other index).
            selectedTabIndex.value = it
        }

        // Content based on selected tab
        if (selectedTabIndex.value == 0) {
            // Header with title and edit button
            WorkoutDetailSection(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),
                idWorkoutGroup = idWorkoutGroup,
                workoutDetailTitle = stringResource(R.string.txt_details),
                imageResource = painterResource(R.drawable.ic_edit),
                showEditInfoButton = editable,
                fakeLoading = false,
                isGroupWorkout = false,
                onClickImageButton = { onEditInfoClicked?.invoke() },
                onCustomClick = { onEditInfoClicked?.invoke() },
                content = {
                    WorkoutDetailField(
                        modifier = Modifier.padding(vertical = 4.dp),
                        fieldNameValue = workoutGroup?.fecha ?: "",
                        fieldName = stringResource(R.string.txt_date_label),
                        suffix = ""
                    )

                    WorkoutDetailField(
                        modifier = Modifier.padding(vertical = 4.dp),
                        fieldNameValue = workoutGroup?.hora ?: "",
                        fieldName = stringResource(R.string.txt_hour_label),
                        suffix = ""
                    )

                    WorkoutDetailField(
                        modifier = Modifier.padding(vertical = 4.dp),
                        fieldNameValue = workoutGroup?.duration ?: "",
                        fieldName = stringResource(R.string.txt_dutation),
                        suffix = ""
                    )

                    // Mostrar sección de distancia si el ejercicio es de tipo distancia
                    if (workoutGroup?.isDistanceWorkoutGroup == true) {
                        // Inside this branch workoutGroup is smart-cast to non-null, because the
                        // condition above only passes when it is non-null and
                        // isDistanceWorkoutGroup is true.
                        WorkoutDetailField(
                            modifier = Modifier.padding(vertical = 4.dp),
                            fieldNameValue = formatDistance(workoutGroup.distanceValue),
                            fieldName = stringResource(R.string.txt_distance_label),
                            suffix = if (workoutGroup.distance != null && workoutGroup.distance != 0.0) {
                                // The unit abbreviation is a string resource id. It is appended
                                // only when distance is non-null and not 0.0, so a distance of 0.0
                                // shows the formatted value with no unit.
                                stringResource(workoutGroup.distanceUnit.abbreviation)
                            } else {
                                ""
                            }
                        )
                    }
                }
            )

            // The 24dp spacer separates the annotations block from the details section above, and
            // horizontal padding matches the section's 16dp.
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Spacer(modifier = Modifier.height(24.dp))

                // User annotations
                Text(
                    stringResource(R.string.txt_annotations_label),
                    style = labelStyle()
                )

                // The field is controlled by the comment state. It shows only what
                // onValueChangeListener accepts, so rejected input never appears on screen.
                SportyTextField(
                    value = comment,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    placeHolderMessage = workoutGroup?.observacion ?: "",
                    enabled = !editable,
                    singleLine = false,
                    onValueChangeListener = { input ->
                        val maxSize = 500
                        if (input.length <= maxSize) {
                            // Input is accepted only up to 500 characters. A 500-character text is
                            // kept, but a paste that would make it 501 is dropped whole and the
                            // previous text stays.
                            comment = input
                            // The callback receives the already-updated text, so the caller and
                            // the counter below always see the same value. With a null callback
                            // the edit stays local.
                            onObservationChanged?.invoke(comment)
                        }
                    }
                )

                // Max chars counter
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This caption is always shown, whatever the comment holds.
                    Text(
                        text = stringResource(R.string.txt_max_characters_observations),
                        style = captionStyle(),
                        modifier = Modifier.padding(start = 8.dp)
                    )
                    // The weighted spacer takes all the remaining width, pushing the counter to
                    // the right edge of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // The counter is hidden for blank text, including whitespace-only text. For
                    // example, "   " has length 3 but shows no counter, while "ab" shows "2 /
                    // 500".
                    if (comment.isNotBlank()) {
                        Text(
                            text = "${comment.length} / 500",
                            style = captionStyle(),
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    }
                }
            }
        } else {
            // Exercise description (if exists)
            if (!workoutGroup?.description.isNullOrBlank()) {
                // A null group or a blank description skips this block entirely. If the technician
                // note is also blank, the tab shows only the bottom spacer.
                Column(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                ) {
                    Text(
                        text = stringResource(R.string.txt_exercise_description),
                        style = sectionTitleStyle()
                    )
                    Text(
                        text = workoutGroup?.description ?: "",
                        modifier = Modifier.padding(top = 16.dp),
                        style = bodyStyle()
                    )
                    Spacer(modifier = Modifier.padding(bottom = 8.dp))
                }
            }

            // Technician note (if exists)
            if (!workoutGroup?.nota.isNullOrBlank()) {
                // The technician note is shown under the same rule as the description: only when
                // non-null and non-blank. It is laid out the same way, minus the trailing spacer.
                Column(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                ) {
                    Text(
                        text = stringResource(R.string.txt_technician_note),
                        style = sectionTitleStyle()
                    )
                    Text(
                        text = workoutGroup?.nota ?: "",
                        modifier = Modifier.padding(top = 16.dp),
                        style = bodyStyle()
                    )
                }
            }
        }

        // Bottom spacing
        Spacer(modifier = Modifier.height(100.dp))
    }
}
