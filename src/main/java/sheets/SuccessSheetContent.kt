/*
 * Lays out a centred, full-width column whose icon tint and button colour both come from the
 * DialogType's color resource, so one type value themes the whole block. The caller supplies every
 * text and the click action, and nothing is remembered between compositions.
 */
package sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.dialogs.DialogType
import theme.bodyTextStyle
import theme.titleTextStyle

/** A bottom sheet's message: the type's icon, a title, a message and one button. */
@Composable
fun SuccessSheetContent(type: DialogType, title: String, message: String, buttonText: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The null content description marks the icon as decorative, so accessibility services
        // skip it and rely on the title text.
        Icon(painterResource(type.icon), null, tint = colorResource(type.color))
        Text(title, Modifier.padding(top = 16.dp), style = titleTextStyle())
        // Vertical padding puts 16 dp above and below the message, spacing it from both the title
        // and the button.
        Text(message, Modifier.padding(vertical = 16.dp), style = bodyTextStyle())
        // The button spans the full width and takes the icon's colour, so the type decides both.
        Button(onClick, Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = colorResource(type.color))) { Text(buttonText) }
    }
}
