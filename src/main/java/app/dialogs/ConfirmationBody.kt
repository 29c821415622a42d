/*
 * Draws the content of a confirmation dialog as a white, full-size column of title, icon and
 * message. DialogType supplies two resource ids: type.icon for painterResource and type.color for
 * colorResource. ConfirmationBottomBar tints its buttons from the same type.color, so one type
 * keeps the icon and the buttons in one color. Because padding comes before background, the insets
 * from paddingValues are not painted white.
 */
package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import theme.bodyTextStyle
import theme.titleTextStyle

/**
 * Dialog body: the title, then an icon tinted by the type, then the message, all centered.
 */
@Composable
fun ConfirmationBody(paddingValues: PaddingValues, title: String, message: String, type: DialogType) {

    // paddingValues is applied first so the content stays clear of the Scaffold's top and bottom
    // bars.
    Column(Modifier.padding(paddingValues).background(colorResource(R.color.white)).fillMaxSize()) {

        // The title and the message use the same 24dp side insets and 32dp top gap, so long lines
        // in both wrap at the same width.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 32.dp, end = 24.dp),
            style = titleTextStyle(),
            textAlign = TextAlign.Center
        )

        // The full-width Box lets the 80dp icon center horizontally.
        Box(Modifier.fillMaxWidth().padding(top = 54.dp)) {

            // A null contentDescription marks the icon as decorative for accessibility. The title
            // and message carry the meaning.
            Icon(
                painter = painterResource(type.icon),
                contentDescription = null,
                tint = colorResource(type.color),
                modifier = Modifier.size(80.dp).align(Alignment.Center)
            )
        }

        // Placed after the icon box, so its 32dp top gap is measured from the bottom of that box.
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 32.dp, end = 24.dp),
            style = bodyTextStyle(),
            textAlign = TextAlign.Center
        )
    }
}
