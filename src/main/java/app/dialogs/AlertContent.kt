/*
 * Lays out up to two text buttons: an optional title button and a colored close button.
 */
package app.dialogs

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun AlertContent(title: String?, onClose: () -> Unit,

                 onTitleClick: () -> Unit,

                 color: Color, text: String) {

    // With a null title, only the close button is emitted.
    if (title != null) {
        TextButton(onClick = { onTitleClick() }) {
            TextButtonContent(title)
        }
    }

    TextButton(onClick = onClose) {
        LabelButtonContent(text, color)
    }
}
