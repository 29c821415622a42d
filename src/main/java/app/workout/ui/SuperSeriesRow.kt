/*
 * Lays out one exercise of a super series as a full-width row that calls onTap when tapped. The
 * row holds a padded column with the title, a 20dp status icon, a rounds-and-rest caption, a
 * separator and the caller's content, plus a 6dp band down the left edge. The neighbour flags set
 * each row's role. A middle row (both neighbours) shows the loading or idle status and gets a
 * rounded click area for onBandClick. A last row (previous only) is dimmed, and only a row without
 * a previous one can make its edit icon clickable. The band and overlay are sized from the content
 * column through the constraint refs.
 */
package app.workout.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.proyecto.sportium.R
import durations.DurationFormatter
import photopicker.Separator
import status.inactiveStatusIcon
import theme.captionStyle
import theme.nameTextStyle

/**
 * Row for one exercise in a super series. Its constraint layout supplies three layout refs: content, band and
 * overlay. hasPrevious and hasNext pick the trailing icon, the dimming and the band click area.
 */
@Composable
fun SuperSeriesRow(
    onTap: () -> Unit,
    hasPrevious: Boolean,
    hasNext: Boolean,
    cornerRadius: Float,
    onBandClick: () -> Unit,
    content: @Composable () -> Unit,
    label: String,
    isSelected: Boolean,
    loadingColor: Color,
    isLoading: Boolean,
    isEditable: Boolean,
    onEdit: () -> Unit,
    showSuperSeriesHead: Boolean,
    rounds: Int,
    rest: Int
) {
    // modifier is the empty Modifier, so each chain built from it below starts fresh and picks up
    // no padding or size from another chain.
    val modifier = Modifier
    ConstraintLayout(modifier.fillMaxWidth().clickable(onClick = onTap)) {
        val (contentRef, bandRef, overlayRef) = createRefs()
        val fillWidth = modifier.fillMaxWidth()
        val endPadding = 16.dp
        // The 24dp start padding leaves room for the 6dp band at the parent's start, so content
        // begins 18dp past the band's right edge.
        val contentModifier = fillWidth.padding(start = 24.dp, end = endPadding).constrainAs(contentRef) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
        Column(contentModifier) {
            val centerVertically = Alignment.CenterVertically
            val horizontalStart = Arrangement.Start
            Row(modifier, horizontalStart, centerVertically) {
                val titleStyle = nameTextStyle()
                val titleTopPadding = 13.dp
                // A weight of 1 with fill true gives the title all width left over after the 20dp
                // icon box, which pushes the icon to the row's end.
                val titleModifier = modifier.weight(1.0f, true).padding(top = titleTopPadding, end = endPadding)
                Text(label, titleModifier, style = titleStyle)
                // The icon box uses the same 13dp top padding as the title so their tops line up.
                // It is a 20dp square clipped to a circle.
                val iconBoxModifier = modifier.padding(top = titleTopPadding).size(20.dp)
                val circleShape = CircleShape
                val iconBox = iconBoxModifier.clip(circleShape)
                Box(iconBox) {
                    // Icon choice: a selected row shows the check icon. A row with both neighbours shows
                    // the loading or idle icon. A first or last row shows the edit icon.
                    if (isSelected) {
                        Icon(Icons.Filled.Check, null, tint = loadingColor)
                    } else {
                        val color = loadingColor
                        if (hasPrevious && hasNext) {
                            val center = Alignment.Center
                            if (isLoading) {
                                val icon = Icons.Filled.CheckCircle
                                // The tint is a mode-5 (source-in) colour filter.
                                val tint = ColorFilter.tint(color, BlendMode.SrcIn)
                                // A 1:1 aspect ratio keeps the image square inside the box, so the
                                // white circle behind it stays round.
                                val iconModifier = modifier.aspectRatio(1.0f)
                                Image(icon, null,
                                    iconModifier.align(center).background(
                                        colorResource(R.color.white), circleShape), colorFilter = tint)
                            } else {
                                val icon = inactiveStatusIcon
                                val tintColor = colorResource(R.color.gray_tint_icon)
                                val tint = ColorFilter.tint(tintColor, BlendMode.SrcIn)
                                Image(icon, null, modifier.align(center), colorFilter = tint)
                            }
                        } else {
                            val editIcon = Icons.Filled.Edit
                            // A non-editable row gets the grey tint, and an editable one uses
                            // loadingColor.
                            val tintColor = if (!isEditable) colorResource(R.color.gray_edit_parameters_active) else color
                            // Example: a last row with isEditable true has hasPrevious true, so
                            // clickEnabled is false and its edit icon shows but ignores taps.
                            val clickEnabled = isEditable && !hasPrevious
                            // The edit click is rebuilt only when onEdit changes.
                            // Otherwise the stored instance is reused across recompositions.
                            val editClick = remember(onEdit) { { onEdit() } }
                            Icon(editIcon, stringResource(R.string.txt_edit), modifier.clickable(clickEnabled, onClick = editClick), tint = tintColor)
                        }
                    }
                }
            }
            val infoPadding = 4.dp
            val infoRowModifier = modifier.padding(top = infoPadding, end = endPadding, bottom = infoPadding)
            Row(infoRowModifier, horizontalStart, Alignment.Top) {
                val headText: String
                // Example: with rounds 3 and rest 90, the caption is the laps string filled with
                // "3", then " | ", then the formatted 90 seconds.
                if (showSuperSeriesHead) {
                    val formatted = String.format("%s | %s", stringResource(R.string.txt_laps_super_series_head,
                            rounds.toString()), DurationFormatter.formatSeconds(rest))
                    headText = String.format(formatted)
                } else {
                    // With the head hidden, an empty Text is still composed, so the info row and
                    // its 4dp paddings stay in place.
                    headText = ""
                }
                Text(headText, style = captionStyle())
            }
            // The separator sits 8dp below the caption, and the caller's content follows it inside
            // the same column.
            Separator(modifier.padding(top = 8.dp))
            content()
        }
        val bandModifier = modifier.width(6.dp).background(colorResource(R.color.superserie_band))
        Box(bandModifier.constrainAs(bandRef) {
            top.linkTo(contentRef.top)
            bottom.linkTo(contentRef.bottom)
            start.linkTo(parent.start)
            // Linking top and bottom to the content column with fillToConstraints makes the band
            // exactly as tall as the column, however much content it holds.
            height = Dimension.fillToConstraints
        })
        // Only a row with a previous neighbour and no next one is dimmed.
        val showOverlay = hasPrevious && !hasNext
        val overlayConstraints = modifier.constrainAs(overlayRef) {
            // The overlay is linked to all four edges of the content column. The column's bounds
            // include its padding, so the overlay spans the full row width and also lies over the
            // band.
            linkTo(contentRef.start, contentRef.top, contentRef.end, contentRef.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
        DimOverlay(overlayConstraints, showOverlay)
        // showOverlay needs hasNext false and this branch needs it true, so the overlayRef
        // constraints are used by at most one composable per row.
        if (hasPrevious && hasNext) {
            val radius = cornerRadius
            // cornerRadius is read as dp, so 8f gives 8.dp corners. The clip also bounds the click
            // ripple.
            val roundedArea = overlayConstraints.clip(RoundedCornerShape(radius.dp))
            // The band click is recreated only when onBandClick changes.
            val bandClick = remember(onBandClick) { { onBandClick() } }
            // This box is composed after the content and lies above it, so in a middle row taps
            // over the content area go to onBandClick rather than onTap.
            Box(roundedArea.clickable(onClick = bandClick))
        }
    }
}
