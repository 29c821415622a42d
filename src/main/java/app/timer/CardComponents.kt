/*
 * Builds a card section in Compose: ExpandableSection shows a title row with an optional heart, an
 * optional subtitle, and a description that opens and closes when its header row is tapped.
 * ExpandableSection passes the title, heart visibility, favorite state, callback and tint down to
 * HeartToggle, which draws the title and the heart. Each composable keeps its own remembered
 * state. The heart's drawn shape follows the isFilled argument, so it changes only when the caller
 * passes a new value after onToggleFavorite fires.
 */
package app.timer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.GeneralDivider
import app.ui.theme.bodyTextStyle
import theme.labelTextStyle
import theme.subtitleTextStyle
import app.ui.theme.titleTextStyle
import com.proyecto.sportium.R

/**
 * The description toggle keeps its own open state; the showHeart parameter only reaches
 * HeartToggle, where it decides whether the heart shows.
 */
@Composable
internal fun ExpandableSection(
    modifier: Modifier = Modifier,
    config: SectionConfig,
    showHeart: Boolean,
    isFavorite: Boolean,
    onToggleFavorite: ((Boolean) -> Unit)?,
    tintColor: Color
) {
    // Starts collapsed. It is held with remember, so it resets to false when the section leaves
    // composition.
    var isExpanded by remember { mutableStateOf(false) }

    // Drives the arrow icon: tapping the header animates it from 0 to 180 degrees over 400 ms, and
    // tapping again animates it back to 0.
    val rotationAngle by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        animationSpec = tween(durationMillis = 400, easing = LinearOutSlowInEasing)
    )

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        // Arguments are positional: showHeart fills HeartToggle's showHeart, and isFavorite fills
        // isFilled.
        HeartToggle(config, showHeart, onToggleFavorite, isFavorite, tintColor)

        // A null subtitle adds nothing, so the description block sits directly under the title
        // row.
        config.subtitle?.let { subtitle ->
            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .alpha(0.8f),
                style = subtitleTextStyle()
            )
        }

        // Null and blank text both become null here, so a description of only spaces drops the
        // whole block, including its header, arrow and divider.
        val descriptionText = config.description?.takeIf { it.isNotBlank() }

        descriptionText?.let { description ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
            ) {
                // The clip comes before clickable so the tap ripple is bounded by the rounded
                // corners.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .clickable { isExpanded = !isExpanded },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.txt_description),
                        modifier = Modifier.padding(start = 4.dp),
                        style = labelTextStyle()
                    )

                    // contentDescription is null, so the arrow adds no text for accessibility
                    // services; only the header label describes the row.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_drop_down_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .rotate(rotationAngle)
                            .padding(end = 4.dp)
                    )
                }

                // Uses AnimatedVisibility's default enter and exit animations, which run alongside
                // the arrow rotation.
                AnimatedVisibility(
                    visible = isExpanded
                ) {
                    Text(
                        text = description,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        style = bodyTextStyle()
                    )
                }

                // Sits inside the description block, so the divider appears only when a non-blank
                // description exists, whether expanded or not.
                GeneralDivider(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
            }
        }
    }
}

@Composable
fun HeartToggle(
    config: SectionConfig,
    showHeart: Boolean,
    onToggleFavorite: ((Boolean) -> Unit)?,
    isFilled: Boolean,
    heartColor: Color
) {
    // Seeded from isFilled only on first composition; later isFilled values do not reset it, and
    // the icon below reads isFilled, not this state.
    var isToggledFavorite by remember { mutableStateOf(isFilled) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The title takes weight 1f, so it fills the remaining width and pushes the heart to the
        // end. With a null title, SpaceBetween places the lone heart at the start.
        config.title?.let { title ->
            Text(
                text = title,
                style = titleTextStyle(),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
            )
        }

        // When showHeart is false no icon is drawn, so onToggleFavorite can never be called from
        // this row.
        if (showHeart) {
            Icon(
                painter = painterResource(id = if (isFilled) R.drawable.ic_filled_heart else R.drawable.ic_outlined_heart),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 6.dp, end = 24.dp)
                    .size(24.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .clickable {
                        // The new state is the opposite of the shown one, so the callback receives
                        // it even when the caller did not apply an earlier toggle.
                        isToggledFavorite = !isFilled
                        // With a null callback the tap changes only the local state and nothing is
                        // reported.
                        onToggleFavorite?.invoke(isToggledFavorite)
                    },
                tint = heartColor
            )
        }

    }
}
