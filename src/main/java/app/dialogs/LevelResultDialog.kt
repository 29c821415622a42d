/*
 * Shows a full-screen result dialog whose accent color follows a LevelResultScreen status, with
 * all texts, flags and callbacks read from a DialogConfig. The content runs from top to bottom: an
 * icon row with optional main and auxiliary buttons, a colored header, a heading, an optional
 * description, then up to three optional buttons pushed toward the bottom. getStatusColor maps the
 * status to a color resource id and is called for every colored element, so one status value keeps
 * the whole screen consistent. Dismiss requests are ignored, so visibility depends only on
 * showDialog.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.proyecto.sportium.R
import app.ui.textbuttons.BorderlessButton
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import components.FilledButton
import components.LevelResultHeader
import components.LevelResultHeaderParams
import components.LevelResultIcon
import components.LevelResultIconParams
import theme.descriptionTextStyle
import theme.headingTextStyle
import widgets.SecondaryButton

@Composable
fun showLevelResultDialog(
    showDialog: Boolean,
    config: DialogConfig,
    type: LevelResultScreen
) {
    if (showDialog) {
        // Turning off usePlatformDefaultWidth, together with fillMaxSize, makes the dialog fill
        // the window on a white background.
        Dialog(
            onDismissRequest = NoOpAction,
            properties = DialogProperties(usePlatformDefaultWidth = false),
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // with(config) lets every field below be read unqualified; the null checks on
                    // description and the button texts smart-cast them to String, which relies on
                    // those being stable read-only properties.
                    with(config) {
                        // showClose and showAction toggle the two buttons of the icon row;
                        // buttonColor is resolved here to a Color, while buttonTextColor stays a
                        // raw resource id.
                        LevelResultIcon(
                            LevelResultIconParams(
                                showMainButton = showClose,
                                onMainButtonClick = onClose,
                                showAuxButton = showAction,
                                onAuxButtonClick = onAction,
                                buttonColor = colorResource(id = type.getStatusColor()),
                                buttonTextColor = R.color.white
                            )
                        )
                        // Unlike the icon params, both header colors are passed as resource ids;
                        // for example, WARNING gives R.color.status_yellow as headerColor.
                        LevelResultHeader(
                            LevelResultHeaderParams(
                                headerColor = type.getStatusColor(),
                                textColor = R.color.white,
                                title = title,
                                subtitle = subtitle
                            )
                        )
                        Text(
                            text = heading,
                            textAlign = TextAlign.Center,
                            style = headingTextStyle(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                        )
                        // Without a description, the heading is followed directly by the weighted
                        // spacer, so its 24dp top and 16dp bottom gap disappears.
                        if (description != null) {
                            Text(
                                text = description,
                                textAlign = TextAlign.Center,
                                style = descriptionTextStyle(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 16.dp,
                                        top = 24.dp,
                                        end = 16.dp,
                                        bottom = 16.dp
                                    )
                            )
                        }
                        // Takes all remaining height and pushes whichever buttons are present to
                        // the bottom; with no button texts set, the screen ends in empty space
                        // above the final 64dp gap.
                        Spacer(modifier = Modifier.weight(1f))
                        // Each button appears only when its text is non-null, and its callback is
                        // attached only then.
                        if (primaryText != null) {
                            FilledButton(
                                background = colorResource(id = type.getStatusColor()),
                                textColor = colorResource(id = R.color.white),
                                modifier = Modifier
                                    .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                                    .fillMaxWidth(),
                                text = primaryText,
                                onClick = onPrimaryClick,
                                enabled = true
                            )
                        }
                        if (secondaryText != null) {
                            SecondaryButton(
                                color = colorResource(id = type.getStatusColor()),
                                modifier = Modifier
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                    .fillMaxWidth(),
                                text = secondaryText,
                                onClick = onSecondaryClick,
                                enabled = true
                            )
                        }
                        if (tertiaryText != null) {
                            BorderlessButton(
                                color = colorResource(id = type.getStatusColor()),
                                modifier = Modifier
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                    .fillMaxWidth(),
                                text = tertiaryText,
                                onClick = onTertiaryClick,
                                enabled = true
                            )
                        }
                        // A fixed 64dp gap below the last button keeps the actions off the bottom
                        // edge.
                        Spacer(modifier = Modifier.height(64.dp))
                    }
                }
            }
        )
    }
}

/**
 * Shared do-nothing callback used as onDismissRequest, so dismiss requests have no effect.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}

/**
 * Maps each status to the color resource used across the dialog: SUCCESS to status_green, WARNING
 * to status_yellow and ERROR to text_red. The when has no else branch, so a new LevelResultScreen
 * value will not compile until it gets a color here.
 */
fun LevelResultScreen.getStatusColor(): Int {
    return when (this) {
        LevelResultScreen.SUCCESS -> R.color.status_green
        LevelResultScreen.WARNING -> R.color.status_yellow
        LevelResultScreen.ERROR -> R.color.text_red
    }
}
