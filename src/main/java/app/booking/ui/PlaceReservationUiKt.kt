/*
 * Draws one cell of a place-reservation grid in Compose. Each cell is a padded 48dp circle showing
 * an icon or a member profile, with a 48dp-wide centred label beneath it. PlaceReservationCard
 * chooses its visual by checking isEnabled first and then state. PlaceItemPlaceholder and
 * TrainerLabel use the same padding and widths so they line up in the same grid. Colours, icon and
 * click handler all come from the caller, and none of these functions keep state of their own.
 */
package app.booking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import theme.bodyMedium
import theme.bodySmall

import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/**
 * Takes up the space of a card without drawing anything: a 48dp box with 11dp horizontal and 8dp
 * vertical padding, then a 48dp-wide text row in bodySmall. Placed in a grid, it keeps
 * neighbouring cells aligned where there is no place.
 */
@Composable
fun PlaceItemPlaceholder() {
    Column(modifier = Modifier) {
        Box(
            modifier = Modifier
                .padding(horizontal = 11.dp, vertical = 8.dp)
                .size(size = 48.dp)
        )
        Text(
            text = "",
            modifier = Modifier
                .padding(horizontal = 11.dp)
                .padding(bottom = 8.dp)
                .width(width = 48.dp),
            textAlign = TextAlign.Center,
            style = bodySmall()
        )
    }
}

/**
 * The caller must supply backgroundColor, contentColor, onClickMapPlace and profile, and every
 * other parameter has a default. With the defaults (state null, enabled, bookable), the card draws
 * the outlined branch and its number label is empty.
 */
@Composable
fun PlaceReservationCard(
    state: PlaceReservationState? = null,
    number: String? = null,
    isBookable: Boolean = true,
    isEnabled: Boolean = true,
    icon: Int? = null,
    backgroundColor: Color,
    contentColor: Color,
    onClickMapPlace: () -> Unit,
    profile: MemberPublicProfile?
) {
    // The 20% tint only shows on the member's own place while booking is closed to them
    // (isBookable false). The whole cell is tappable only when it is selectable, some place is
    // selectable and the place is not occupied.
    val boxModifier = Modifier
        .clip(shape = RoundedCornerShape(size = 10.dp))
        .background(
            color =
            if (state == PlaceReservationState.YOUR_PLACE && !isBookable)
                backgroundColor.copy(alpha = 0.2f)
            else Color.Transparent
        )
        .clickable(
            enabled = isBookable && isEnabled && state != PlaceReservationState.OCCUPIED_PLACE,
            onClick = { onClickMapPlace() }
        )
    Column(modifier = boxModifier) {
        // A false isEnabled overrides state completely: the card always draws a circle filled with
        // the disabled colour and a white icon, and profile is never used. Because the column's
        // clickable also needs isEnabled, a disabled cell cannot be tapped.
        if (!isEnabled) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 11.dp, vertical = 8.dp)
                    .size(size = 48.dp)
                    .clip(shape = CircleShape)
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.place_color_disable),
                        shape = CircleShape
                    )
                    .background(
                        color = colorResource(id = R.color.place_color_disable),
                        shape = CircleShape
                    )
            ) {
                Icon(
                    painter = painterResource(id = icon ?: R.drawable.ic_other_material),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(all = 8.dp)
                        .size(size = 48.dp),
                    contentDescription = null,
                    tint = colorResource(
                        id = R.color.white
                    )
                )
            }
        } else {
            // A null state, or any state other than YOUR_PLACE and OCCUPIED_PLACE, goes to the
            // else branch.
            when (state) {
                PlaceReservationState.YOUR_PLACE -> {
                    // While bookable, the member's own place is the only branch that fills the
                    // circle with backgroundColor. It is also the only place contentColor is used,
                    // as the icon tint.
                    if (isBookable) {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 11.dp, vertical = 8.dp)
                                .size(size = 48.dp)
                                .clip(shape = CircleShape)
                                .border(
                                    width = 1.dp,
                                    color = backgroundColor,
                                    shape = CircleShape
                                )
                                .background(
                                    color = backgroundColor,
                                    shape = CircleShape
                                )
                        ) {
                            Icon(
                                painter = painterResource(id = icon ?: R.drawable.ic_other_material),
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(all = 8.dp)
                                    .size(size = 48.dp),
                                contentDescription = null,
                                tint = contentColor
                            )
                        }
                    } else {
                        // Once booking is closed to the member, their place shows the profile view
                        // in place of the icon. This view sits over the 20% backgroundColor tint
                        // that the column applies in exactly this case.
                        MemberProfileItem(
                            profile,
                            onClickMapPlace,
                            isBorder = true,
                            tintSelected = false,
                            color = backgroundColor
                        )
                    }
                }

                PlaceReservationState.OCCUPIED_PLACE -> {
                    // The column's clickable is turned off for occupied places, but
                    // onClickMapPlace is still passed to MemberProfileItem, so any tap handling
                    // here depends on that function.
                    MemberProfileItem(
                        profile,
                        onClickMapPlace,
                        color = backgroundColor
                    )
                }

                else -> {
                    // Outline only: the border and the icon both use backgroundColor, and the
                    // inside of the circle is left unfilled.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 11.dp, vertical = 8.dp)
                            .size(size = 48.dp)
                            .clip(shape = CircleShape)
                            .border(
                                width = 1.dp,
                                color = backgroundColor,
                                shape = CircleShape
                            )
                    ) {
                        Icon(
                            painter = painterResource(id = icon ?: R.drawable.ic_other_material),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(all = 8.dp)
                                .size(size = 48.dp),
                            contentDescription = null,
                            tint = backgroundColor
                        )
                    }
                }
            }
        }
        // A null number gives an empty label, and the label keeps the 11dp horizontal padding and
        // 48dp width so it stays centred under the circle.
        Text(
            text = number ?: "",
            modifier = Modifier
                .padding(horizontal = 11.dp)
                .padding(bottom = 8.dp)
                .width(width = 48.dp),
            textAlign = TextAlign.Center,
            style =
            if (isEnabled && state != PlaceReservationState.OCCUPIED_PLACE) {
                // copy keeps the rest of the bodySmall typography and changes only its colour.
                bodySmall()
                    .copy(
                        color = backgroundColor,
                    )
            } else {
                bodyMedium()
            }
        )
    }
}

/**
 * A fixed, non-clickable cell showing the trainer icon tinted gray_6 with the staff label string
 * below it in bodyMedium. Its box is 49dp rather than 48dp, and the icon has only top padding, so
 * its layout differs slightly from a reservation card's circle.
 */
@Composable
fun TrainerLabel() {
    Column(modifier = Modifier) {
        Box(
            modifier = Modifier
                .padding(horizontal = 11.dp, vertical = 8.dp)
                .size(size = 49.dp)
                .clip(shape = CircleShape)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_trainer),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 8.dp)
                    .size(size = 48.dp),
                contentDescription = null,
                tint = colorResource(id = R.color.gray_6)
            )
        }

        Text(
            text = stringResource(id = R.string.txt_staff_label),
            modifier = Modifier
                .padding(horizontal = 11.dp)
                .padding(bottom = 8.dp)
                .width(width = 48.dp),
            textAlign = TextAlign.Center,
            style = bodyMedium()
        )
    }
}
