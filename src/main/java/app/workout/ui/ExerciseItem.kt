/*
 * Draws one exercise row from its parameters: a 40dp photo thumbnail with a status badge, the name
 * with optional specifications, and a 20dp trailing slot. One combinedClickable sends a tap on the
 * row to onClick and a long press to onClickMenuActions. The trailing slot shows the selection
 * mark, a status icon or a menu icon with its own click. Apart from two remembered wrapper lambdas
 * the composable keeps no state, so every change comes from the caller recomposing it.
 */
package app.workout.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import common.selectedIcon
import menu.menuIcon
import status.inactiveStatusIcon
import theme.nameTextStyle
import theme.specificationsTextStyle

/**
 * The opt-in is for combinedClickable, which Compose Foundation marks experimental. tint colours
 * the selection mark, the active check and the menu icon. isEnabled only decides whether the menu
 * icon is drawn, and its default of false means the menu shows unless a caller says otherwise.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ExerciseItem(
    modifier: Modifier = Modifier,
    tint: Color,
    photo: Any,
    name: String,
    specifications: String,
    isSelected: Boolean = false,
    isEnabled: Boolean = false,
    isReadOnly: Boolean,
    showStatusIcon: Boolean,
    isStatusActive: Boolean,
    state: StateExercise,
    showLabel: Boolean = true,
    stateIcon: Painter? = null,
    onClick: (() -> Unit)? = null,
    onClickMenuActions: () -> Unit,
) {
    // Long-press opens the actions menu only when the item is editable. Keying remember on both
    // inputs keeps the same lambda instance until one of them changes.
    val onClickMenuIfEditable: () -> Unit = remember(isReadOnly, onClickMenuActions) {
        { if (!isReadOnly) onClickMenuActions() }
    }
    // combinedClickable needs a non-null onClick, so the nullable callback is wrapped here. When
    // onClick is null the click is disabled below anyway, so this wrapper never runs in that case.
    val onClickWithOptionAction: () -> Unit = remember(onClick) {
        { onClick?.invoke() }
    }

    // Disabling the click while selected or without onClick also disables the long-press menu,
    // since both share the enabled flag. The height is capped by the base exercise dimension
    // resource.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 1.dp, max = dimensionResource(R.dimen.workout_base_exercise_height))
            .combinedClickable(
                enabled = onClick != null && !isSelected,
                onLongClick = onClickMenuIfEditable,
                onClick = onClickWithOptionAction,
            ),
    ) {
        // The caller's modifier is applied to this inner row, not to the clickable column, so
        // caller padding does not shrink the touch area.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading side holds only the thumbnail; this Row keeps it vertically centred
            // against the text column.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // RoundedCornerShape with an Int takes a percentage, so 5 gives 2dp corners on the
                // 40dp square. The gray background shows while the photo loads, if it fails, or
                // through transparent parts.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(5))
                        .background(colorResource(R.color.gray_tint_icon))
                ) {
                    // photo goes to Coil unchanged, so any model Coil accepts works here, such as
                    // a URL string or a drawable resource id. Crop fills the square and trims the
                    // overflow. With a null contentDescription, accessibility services skip the
                    // image.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(photo)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )

                    // This badge is drawn after AsyncImage inside the same Box, so it sits on top
                    // of the photo. It is shown only for COMPLETED and CANCELED.
                    if (
                        state == StateExercise.COMPLETED ||
                        state == StateExercise.CANCELED
                    ) {
                        // A 20dp white disc centred on the 40dp photo leaves a 10dp band of photo
                        // visible on each side.
                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .clip(CircleShape)
                                .background(colorResource(R.color.white))
                                .align(Alignment.Center)
                        ) {
                            // getIconResource is read as nullable. The !! below turns a null into
                            // a NullPointerException during composition, so both badge states need
                            // an icon there.
                            val icon = state.getIconResource()

                            // The icon fills the disc and is trimmed to its circle by the clip
                            // above.
                            Image(
                                painter = painterResource(icon!!),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .align(Alignment.Center)
                            )
                        }
                    }
                }
            }

            // weight(1f) gives this text column the width left over after the 40dp thumbnail and
            // the 20dp trailing box. Long names then ellipsize instead of pushing the trailing
            // icon out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(horizontal = 8.dp, vertical = 15.dp)
            ) {
                // With the specifications line hidden, the name may use two lines in the space it
                // frees.
                Text(
                    text = name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (showLabel) 1 else 2,
                    style = nameTextStyle()
                )
                // When showLabel is false the specifications text is left out entirely, not just
                // emptied.
                if (showLabel) {
                    Text(
                        text = specifications,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = specificationsTextStyle()
                    )
                }
            }

            // Trailing column: selection mark, status icon or the actions menu
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(20.dp)
                    .clip(CircleShape)
            ) {
                // Precedence is selection mark first, then the status icon (only in read-only mode
                // with showStatusIcon), then the menu icon.
                if (isSelected) {
                    // The trailing box is 20dp wide and clipped by CircleShape, which on a taller
                    // box becomes a pill with 10dp-radius ends. Centring keeps the icons away from
                    // those rounded ends.
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            imageVector = selectedIcon,
                            contentDescription = null,
                            tint = tint
                        )
                        // Unlike the status branches, no spacer separates the state icon from the
                        // selection mark here.
                        if (stateIcon != null) {
                            // With no size modifier, the Image draws stateIcon at the painter's
                            // intrinsic size inside the 20dp slot.
                            Image(painter = stateIcon, contentDescription = null)
                        }
                    }
                } else if (isReadOnly && showStatusIcon) {
                    // isStatusActive chooses between the tinted check and the gray inactive icon;
                    // both keep the state icon below them.
                    if (isStatusActive) {
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // aspectRatio(1f) keeps the check square within the slot's width, and
                            // its white circle is painted behind the tinted glyph.
                            Image(
                                imageVector = Icons.Filled.CheckCircle,
                                contentDescription = null,
                                modifier = Modifier
                                    .aspectRatio(1f)
                                    .background(colorResource(R.color.white), CircleShape),
                                colorFilter = ColorFilter.tint(tint)
                            )
                            // Here the spacer is always added, even when there is no state icon
                            // below it.
                            Spacer(Modifier.height(4.dp))
                            if (stateIcon != null) {
                                Image(painter = stateIcon, contentDescription = null)
                            }
                        }
                    } else {
                        // The inactive variant gets neither an aspect ratio nor a white circle, so
                        // it draws at its vector's own size.
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The inactive icon is tinted with the same gray as the thumbnail
                            // background, not with tint.
                            Image(
                                imageVector = inactiveStatusIcon,
                                contentDescription = null,
                                colorFilter = ColorFilter.tint(colorResource(R.color.gray_tint_icon))
                            )
                            Spacer(Modifier.height(4.dp))
                            if (stateIcon != null) {
                                Image(painter = stateIcon, contentDescription = null)
                            }
                        }
                    }
                } else {
                    // The menu icon appears only when isEnabled is false. This branch is also
                    // reached when isReadOnly is true but showStatusIcon is false. Its tap calls
                    // onClickMenuActions directly, without the isReadOnly check applied to the
                    // long press.
                    if (!isEnabled) {
                        // As the last branch, this runs only for unselected rows that show no
                        // status icon.
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // This clickable is separate from the row's combinedClickable. The
                            // icon therefore still reacts when onClick is null, even though the
                            // row's tap and long press are then disabled.
                            Icon(
                                imageVector = menuIcon,
                                contentDescription = null,
                                modifier = Modifier.clickable { onClickMenuActions() },
                                tint = tint
                            )
                            // Unlike the status branches, the spacer is added only when a state
                            // icon follows it.
                            if (stateIcon != null) {
                                Spacer(Modifier.height(4.dp))
                                Image(painter = stateIcon, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
    }
}
