/*
 * Shows a full-screen confirmation dialog while showDialog is true. It is built from two texts at
 * the top, a centered icon-and-message block, and two actions at the bottom. DialogType supplies
 * the icon resource and one accent color, which is shared by the icon tint, the filled button and
 * the text action. Back presses and outside taps are ignored, so the dialog only closes when the
 * caller recomposes it with showDialog set to false, for example from one of the two click
 * callbacks.
 */
package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.proyecto.sportium.R
import components.FilledButton
import components.InfoText
import theme.contentTextStyle
import theme.headerTextStyle
import theme.subHeaderTextStyle

@Composable
fun showConfirmDialog(
    showDialog: Boolean,
    subHeaderText: String,
    headerText: String,
    contentText: String,
    buttonText: String,
    buttonText2: String,
    type: DialogType,
    onClickButton1: () -> Unit,
    onClickButton2: () -> Unit
) {
    // Nothing is composed while the flag is false; the dialog enters and leaves composition only
    // through this check, never through onDismissRequest.
    if (showDialog) {
        // Turning off the platform default width lets fillMaxSize below cover the whole window
        // instead of a centered card, with a white background from R.color.white.
        Dialog(
            onDismissRequest = NoOpButtonAction,
            properties = DialogProperties(usePlatformDefaultWidth = false),
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = colorResource(id = R.color.white)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each top text gets 24dp above it and 16dp on both sides, applied inside its
                    // full width; the sub-header is drawn above the header.
                    Text(
                        text = subHeaderText,
                        textAlign = TextAlign.Center,
                        style = subHeaderTextStyle(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                            .padding(horizontal = 16.dp)
                    )

                    Text(
                        text = headerText,
                        textAlign = TextAlign.Center,
                        style = headerTextStyle(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                            .padding(horizontal = 16.dp)
                    )

                    // This spacer and the one after the icon block share the leftover height
                    // equally, so the icon and message stay vertically centered between the top
                    // texts and the buttons.
                    Spacer(modifier = Modifier.weight(1f))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Fixed at 80dp wide and tinted with the type color; a null content
                        // description marks the icon as decorative for accessibility services.
                        Icon(
                            painter = painterResource(id = type.icon),
                            modifier = Modifier
                                .width(80.dp),
                            contentDescription = null,
                            tint = colorResource(id = type.color)
                        )

                        Spacer(
                            modifier = Modifier
                                .height(42.dp)
                        )

                        Text(
                            text = contentText,
                            textAlign = TextAlign.Center,
                            style = contentTextStyle(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 24.dp)
                        )
                    }

                    Spacer(modifier = Modifier.weight(1f))

                    // Always enabled and filled with the type color and white text; a tap runs
                    // onClickButton1.
                    FilledButton(
                        background = colorResource(id = type.color),
                        textColor = colorResource(id = R.color.white),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp)
                            .padding(horizontal = 16.dp),
                        text = buttonText,
                        onClick = onClickButton1,
                        enabled = true
                    )

                    // The second action is drawn as InfoText in the type color rather than as a
                    // button; its 24dp bottom padding makes it the last element of the screen, and
                    // a tap runs onClickButton2.
                    InfoText(
                        text = buttonText2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 24.dp)
                            .padding(horizontal = 16.dp),
                        color = colorResource(id = type.color),
                        onClick = onClickButton2
                    )
                }
            }
        )
    }
}

/**
 * Single shared instance passed as onDismissRequest; invoking it does nothing, so dismiss requests
 * are dropped.
 */
object NoOpButtonAction : () -> Unit {
    override fun invoke() {
    }
}
