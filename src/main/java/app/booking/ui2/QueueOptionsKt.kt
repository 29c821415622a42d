/*
 * Shows a waiting-list choice screen with three parts: a toolbar titled with data.name, a body
 * whose options depend on the data's sendNotification and automaticBooking flags, and a
 * cancel/confirm bottom sheet. The chosen WaitingListType is kept in a remembered state. The radio
 * buttons or the single-option branches write to that state, and the confirm button reads it.
 * Every exit goes through listener, which receives CANCEL, NOTIFICATION or AUTOMATIC.
 */
package app.booking.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.proyecto.sportium.R

import components.BottomSheetScreenWithScrim
import components.CustomRadioButton
import components.AppToolbar
import components.ToolbarConfig

import bookingrepositories.WaitingListRepository

import theme.totalSmallRegular
import theme.totalSmallRegularWithoutColor
import theme.totalSmallTextStyle

/**
 * colorPrimary is passed to both radio buttons and to the bottom sheet, while textColor goes only
 * to the sheet.
 */
@Composable
fun showQueueOptions(
    data: WaitingListOptionsData,
    colorPrimary: Color,
    textColor: Color,
    listener: (WaitingListRepository.WaitingListType) -> Unit
) {
    // Null means nothing is chosen yet. Because the state is remembered, a choice survives
    // recomposition. While it is null, the confirm button stays disabled until a radio button or a
    // single-option branch sets a value.
    val optionSelected = remember { mutableStateOf<WaitingListRepository.WaitingListType?>(null) }

    // Cancel always reports CANCEL. Confirm reports the current selection and falls back to CANCEL
    // if it is null, although enabledButton already disables confirm in that case.
    Scaffold(
        bottomBar = {
            BottomSheetScreenWithScrim(
                titleBar = stringResource(id = R.string.btn_txt_cancel),
                button = stringResource(id = R.string.btn_txt_confirm),
                enabledButton = optionSelected.value != null,
                onCancel = {
                    listener(WaitingListRepository.WaitingListType.CANCEL)
                },
                onClick = {
                    listener(optionSelected.value ?: WaitingListRepository.WaitingListType.CANCEL)
                },
                colorPrimary = colorPrimary,
                textColor = textColor
            )
        },
        content = { paddingValues ->
            val automaticBooking = data.automaticBooking
            val sendNotification = data.sendNotification
            val isPayment = data.isPayment
            val amountCredits = data.amountCredits
            val minutes = data.minutes

            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(colorResource(R.color.white))
                    .verticalScroll(rememberScrollState())
            ) {
                // The toolbar is the first child of the scrolling column, so it scrolls away with
                // the options instead of staying fixed at the top.
                AppToolbar(
                    ToolbarConfig(
                        title = data.name,
                        backgroundColor = colorResource(R.color.white)
                    )
                )

                // When both modes are allowed the user must pick one, so two radio buttons are
                // shown with nothing preselected. Each button is checked only while the state
                // holds its own type.
                if (sendNotification && automaticBooking) {
                    Text(
                        text = "${stringResource(id = R.string.txt_select_option_queue)}:",
                        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                        style = totalSmallRegular().copy(fontWeight = FontWeight.W600)
                    )

                    CustomRadioButton(
                        title = stringResource(id = R.string.txt_notification_queue),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 16.dp, end = 24.dp),
                        checked = optionSelected.value == WaitingListRepository.WaitingListType.NOTIFICATION,
                        onClick = {
                            optionSelected.value = WaitingListRepository.WaitingListType.NOTIFICATION
                        },
                        colorPrimary = colorPrimary
                    )

                    // The explanation sits under the notification button and is indented 64dp,
                    // compared with the button's 8dp start padding.
                    val messageQueueText = stringResource(id = R.string.txt_notification_queue_text)
                    Text(
                        text = messageQueueText,
                        style = totalSmallRegularWithoutColor(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 64.dp, end = 24.dp)
                    )

                    // The credit amount appears in the title only for paid bookings with a
                    // positive amount. For example, isPayment true with amountCredits 0 falls back
                    // to the plain automatic-booking title.
                    CustomRadioButton(
                        title = if (isPayment && amountCredits > 0) {
                            stringResource(R.string.txt_automatic_schedule_credits, amountCredits)
                        } else {
                            stringResource(id = R.string.txt_automatic_schedule)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 16.dp, end = 24.dp),
                        checked = optionSelected.value == WaitingListRepository.WaitingListType.AUTOMATIC,
                        onClick = {
                            optionSelected.value = WaitingListRepository.WaitingListType.AUTOMATIC
                        },
                        colorPrimary = colorPrimary
                    )

                    // Unlike the title, the description depends on isPayment alone, so a paid
                    // booking with zero credits still gets the credits wording. minutes is
                    // formatted into either string.
                    val descriptionText = if (isPayment) {
                        stringResource(R.string.txt_automatic_schedule_credits_text_credits, minutes)
                    } else {
                        stringResource(R.string.txt_automatic_schedule_credits_text, minutes)
                    }

                    Text(
                        text = descriptionText,
                        style = totalSmallRegularWithoutColor(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 64.dp, end = 24.dp)
                    )

                } else {
                    // With only notification allowed there is nothing to choose. This branch
                    // writes NOTIFICATION into the state while composing, which enables confirm
                    // and makes it report NOTIFICATION.
                    if (sendNotification) {
                        optionSelected.value = WaitingListRepository.WaitingListType.NOTIFICATION

                        val titleQueueText = stringResource(id = R.string.txt_notification_queue)
                        Text(
                            text = titleQueueText,
                            style = totalSmallTextStyle(),
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 24.dp,
                                end = 16.dp
                            )
                        )
                        val messageQueueText = stringResource(id = R.string.txt_notification_queue_message)
                        Text(
                            text = messageQueueText,
                            style = totalSmallRegularWithoutColor(),
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(vertical = 8.dp)
                        )
                        // A fixed 156dp gap closes the column, leaving blank space below the
                        // message.
                        Spacer(
                            modifier = Modifier
                                .height(156.dp)
                        )
                    } else {
                        // When only automatic booking is allowed, AUTOMATIC is preselected the
                        // same way. If neither flag is set, no branch runs: the body holds just
                        // the toolbar, the state stays null, and only cancel can respond.
                        if (automaticBooking) {
                            optionSelected.value = WaitingListRepository.WaitingListType.AUTOMATIC

                            // Same rule as the radio title above: credits are shown only when
                            // isPayment is true and amountCredits is above zero.
                            val messageAutomaticScheduleText = if (isPayment && amountCredits > 0) {
                                stringResource(R.string.txt_automatic_schedule_credits, amountCredits)
                            } else {
                                stringResource(id = R.string.txt_automatic_schedule)
                            }
                            Text(
                                text = messageAutomaticScheduleText,
                                style = totalSmallTextStyle(),
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    top = 24.dp,
                                    end = 16.dp
                                )
                            )
                            // As in the two-option layout, the description is chosen on isPayment
                            // alone, with minutes filled into the string.
                            val descriptionText = if (isPayment) {
                                stringResource(R.string.txt_automatic_schedule_credits_text_credits, minutes)
                            } else {
                                stringResource(R.string.txt_automatic_schedule_credits_text, minutes)
                            }
                            Text(
                                text = descriptionText,
                                style = totalSmallRegularWithoutColor(),
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .padding(vertical = 8.dp)
                            )
                            // Same 156dp trailing gap as in the notification-only layout.
                            Spacer(
                                modifier = Modifier
                                    .height(156.dp)
                            )
                        }
                    }
                }
            }
        }
    )
}
