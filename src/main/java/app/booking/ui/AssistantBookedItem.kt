/*
 * Renders one booked activity as a clickable white card. A colored stripe sits on the start edge,
 * beside a column that holds the time range with an optional state label, the activity name, and a
 * bottom row of optional feature icons followed by the assistant summary. ChainStartConstraint and
 * ChainEndConstraint place the stripe and the column, and each refers to the other so the stripe
 * spans the column's height. A click anywhere on the card calls onClickItem, and the expanded flag
 * is only handed on to AssistantBookedList.
 */
package app.booking.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.booking.AssistantBookedResume

import app.booking.assistant.AssistantBookedList
import app.ui.card.ClickableCard
import app.ui.label.StateLabel
import app.ui.theme.timeTextStyle
import app.ui.theme.titleTextStyle

/**
 * Holds no state of its own, so callers change what is shown by recomposing with new arguments;
 * stateColor may be null and is passed unchanged to StateLabel.
 */
@Composable
fun AssistantBookedItem(
    modifier: Modifier = Modifier,
    nameActivity: String,
    backgroundColor: Color,
    startTime: String,
    endTime: String,
    stateLabel: String,
    stateColor: Color? = null,
    showIcon: Boolean = true,
    showPremium: Boolean,
    showStreaming: Boolean,
    showWeight: Boolean,
    assistantResume: List<AssistantBookedResume>,
    activityCount: Int,
    onClickItem : () -> Unit,
    expanded : Boolean
) {
    ClickableCard(
        modifier = modifier,
        onClickCard = onClickItem,
        backgroundColor = colorResource(R.color.white),
        cornerRadius = 10
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white))
        ) {
            // Both references are created before either constraint so that each can name the
            // other: the stripe takes the content's top and bottom, and the content starts at the
            // stripe's end.
            val (stripe, content) = createRefs()
            // Colored stripe on the start edge, stretched to the height of the content
            Box(
                modifier = Modifier
                    .constrainAs(stripe, remember(content) { ChainStartConstraint(content) })
                    .width(8.dp)
                    .background(backgroundColor)
            )
            // remember keyed on the other reference keeps the same constraint object across
            // recompositions as long as that reference is unchanged.
            Column(
                modifier = Modifier.constrainAs(content, remember(stripe) { ChainEndConstraint(stripe) })
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                ) {
                    // Start and end are joined by a hyphen with no spaces, so "10:00" and "11:00"
                    // give "10:00-11:00"; weight(1f) lets the time fill the free width and pushes
                    // the label to the end.
                    Text(
                        text = "$startTime-$endTime",
                        modifier = Modifier.weight(1f),
                        style = timeTextStyle().copy(fontWeight = FontWeight.Medium)
                    )
                    // The spacer stays even when showIcon is false, which leaves a 16dp gap after
                    // the time.
                    Spacer(modifier = Modifier.width(16.dp))
                    if (showIcon) {
                        StateLabel(
                            dotColor = stateColor,
                            text = stateLabel
                        )
                    }
                }
                // Long names are cut to two lines and end with an ellipsis.
                Text(
                    text = nameActivity,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = titleTextStyle()
                )
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icons keep a fixed order of streaming, weight, then premium; the first
                    // two carry 8dp of end padding, and all of them have a null
                    // contentDescription, so they are decorative.
                    if (showStreaming) {
                        Icon(
                            painter = painterResource(R.drawable.ic_streaming),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .size(16.dp)
                        )
                    }
                    if (showWeight) {
                        Icon(
                            painter = painterResource(R.drawable.ic_weight),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .size(16.dp)
                        )
                    }
                    if (showPremium) {
                        Icon(
                            painter = painterResource(R.drawable.ic_premium),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                    // The weighted spacer pushes the summary list to the row's end, and its 24dp
                    // height gives the row a height of at least 24dp.
                    Spacer(modifier = Modifier.height(24.dp).weight(1f))
                    // The resume list, the total count and the expanded flag are passed through
                    // unchanged.
                    AssistantBookedList(
                        assistantSummary = assistantResume,
                        totalCount = activityCount,
                        isExpanded = expanded
                    )
                }
            }
        }
    }
}
