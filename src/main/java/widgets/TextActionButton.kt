/*
 * Draws a text button whose text takes backColor as its content colour, leaving the background at
 * its default; when fillMaxWidth is true, the button stretches after the caller's modifier.
 */
package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A borderless text button in backColor.
 */
@Composable
fun TextActionButton(
    modifier: Modifier = Modifier,
    backColor: Color,
    fillMaxWidth: Boolean = false,
    text: String,
    callback: () -> Unit,
) {
    TextButton(
        onClick = callback,
        modifier = if (fillMaxWidth) modifier.fillMaxWidth() else modifier,
        colors = ButtonDefaults.textButtonColors(contentColor = backColor)
    ) {
        Text(text = text)
    }
}
