/*
 * Draws a bottom-sheet style message dialog in Compose. It shows a drag handle, then an icon
 * tinted from the DialogType, a centered bold title and message, and up to three stacked buttons.
 * The filled primary button is always shown. The outlined second button and the borderless third
 * button each appear only when both their text and click handler are given. Only the top corners
 * are rounded, suiting a sheet anchored to the screen bottom. The caller's modifier applies to the
 * outer column alone.
 */
package app.ui.dialogs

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dialogs.DialogType
import components.FilledButton
import app.ui.textbuttons.BorderlessButton
import com.proyecto.sportium.R
import theme.bodyTextStyle
import theme.titleTextStyle
import widgets.SecondaryButton

/***************************************************
 * Message Dialog
 **************************************************/
@Composable
fun MessageDialog(
    modifier: Modifier = Modifier,
    type: DialogType,
    title: String,
    message: String,
    buttonText: String,
    onClickButton: () -> Unit,
    secondButtonText: String? = null,
    onClickSecondButton: (() -> Unit)? = null,
    thirdButtonText: String? = null,
    onClickThirdButton: (() -> Unit)? = null,
) {
    // The clip is applied before the background so the white fill takes the rounded top corners;
    // in the reverse order, the square background would show past the curves.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(colorResource(R.color.white))
    ) {
        // Drag handle at the top of the sheet
        Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            // A 36 by 5 dp pill; a 20 dp radius is more than half its 5 dp height, so both ends
            // come out fully rounded.
            Box(
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 8.dp)
                    .width(36.dp)
                    .height(5.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(colorResource(R.color.gray_5))
            )
        }
        // The icon and the primary button both take their colour from type.color, keeping the
        // dialog's accent consistent.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        ) {
            // contentDescription is null, so accessibility services skip the icon and rely on the
            // title text.
            Icon(
                painter = painterResource(type.icon),
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
                    .align(Alignment.Center),
                tint = colorResource(type.color)
            )
        }
        // The title uses a bold copy of the shared title style, leaving the theme style itself
        // unchanged.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 16.dp, end = 24.dp),
            textAlign = TextAlign.Center,
            style = titleTextStyle().copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 32.dp, end = 24.dp),
            textAlign = TextAlign.Center,
            style = bodyTextStyle()
        )
        // The 40 dp gap separates the text from the buttons. After that, 16 dp follows the primary
        // button, 8 dp the second button and 16 dp the third.
        Spacer(modifier = Modifier.height(40.dp))
        FilledButton(
            text = buttonText,
            onClick = onClickButton,
            modifier = Modifier.padding(horizontal = 16.dp),
            background = colorResource(type.color),
            textColor = colorResource(R.color.white),
            enabled = true
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Both the text and the callback must be non-null; with only one set, the button and its
        // spacer are both left out.
        if (secondButtonText != null && onClickSecondButton != null) {
            SecondaryButton(
                text = secondButtonText,
                onClick = onClickSecondButton,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = colorResource(type.color),
                enabled = true
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        if (thirdButtonText != null && onClickThirdButton != null) {
            // Unlike the first two buttons, this one is given fillMaxWidth explicitly, so it spans
            // the padded width.
            BorderlessButton(
                text = thirdButtonText,
                onClick = onClickThirdButton,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                color = colorResource(type.color),
                enabled = true
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
