/*
 * Builds a schedule detail sheet and a full-screen dialog that wraps it. ScheduleDialog composes
 * the dialog only while showDialog is true. Back press, an outside tap and the title's close icon
 * all call onCloseDialog, so the caller must set showDialog to false there for the dialog to go
 * away. ScheduleSheet lays out a lazy column with a title row, an optional description, and a row
 * of price, level and duration items framed by separators.
 */
package app.booking.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.booking.ui.InfoItem
import app.common.ui.HorizontalSeparator
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.booking.Schedule

@Composable
fun ScheduleDialog(
    showDialog: Boolean,
    onCloseDialog: () -> Unit,
    schedule: Schedule,
) {
    // When showDialog is false nothing is composed, because the dialog keeps no visibility state
    // of its own.
    if (showDialog) {
        Dialog(
            onDismissRequest = { onCloseDialog() },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            ScheduleSheet(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.white)),
                onClose = onCloseDialog,
                schedule = schedule
            )
        }
    }
}

@Composable
fun ScheduleSheet(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    schedule: Schedule
) {
    // The caller's modifier is applied to the column itself, so the dialog's full size and white
    // background come from ScheduleDialog.
    LazyColumn(modifier = modifier) {
        item {
            DefaultSheetTitle(
                iconRight = DrawableSemantic(),
                title = stringResource(id = R.string.txt_cancel_booking_title).replaceFirstChar { it.titlecase() },
                colorText = colorResource(id = R.color.pureBlack),
                isBold = true,
                icon = drawableResource(R.drawable.ic_x).copy(colorTint = R.color.separatorDark),
                onClickIcon = onClose
            )
        }
        // The description item is added only for a non-null description. An empty string still
        // adds an item with a blank subtitle and the 8.dp spacer.
        if (schedule.description != null) {
            item {
                DefaultSheetSubtitle(
                    subtitle = schedule.description.orEmpty(),
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        item {
            HorizontalSeparator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp, bottom = 16.dp)
            )
            // The row is capped at 78.dp high, and the fillMaxHeight separators stretch to the
            // row's height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 78.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The price item and its separator appear only for a positive credit amount. With
                // zero or negative credits the row shows only level and duration, and weight(1f)
                // gives each of them half the width.
                if (schedule.amountCredits > 0) {
                    InfoItem(
                        modifier = Modifier
                            .weight(1f),
                        title = stringResource(id = R.string.txt_price),
                        iconRes = painterResource(id = R.drawable.ic_wallet),
                        value = stringResource(
                            id = R.string.txt_num_credits,
                            schedule.amountCredits.toString()
                        )
                    )
                    // Vertical separator between the info items
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxHeight()
                            .width(1.dp)
                            .background(colorResource(id = R.color.separator_card))
                    )
                }
                // A null level is shown as "--".
                InfoItem(
                    modifier = Modifier
                        .weight(1f),
                    title = stringResource(id = R.string.txt_level),
                    iconRes = painterResource(id = R.drawable.ic_level_light),
                    value = schedule.level ?: "--"
                )

                // This separator always sits between level and duration, whether or not the price
                // item is shown.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(colorResource(id = R.color.separator_card))
                )
                // Duration is shown as the number, a space and the minute abbreviation; for
                // example, a duration of 45 becomes "45 " followed by that string.
                InfoItem(
                    modifier = Modifier
                        .weight(1f),
                    title = stringResource(id = R.string.txt_duration_title),
                    iconRes = painterResource(id = R.drawable.ic_clock),
                    value = "${schedule.duration} ${
                        stringResource(
                            id = R.string.txt_abbreviation_minute
                        )
                    }"
                )
            }
            // Closes the info block with a separator that mirrors the top one, with the top and
            // bottom padding swapped.
            HorizontalSeparator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 24.dp)
            )
        }
    }
}
