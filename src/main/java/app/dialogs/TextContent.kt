/*
 * Shows the given text in the shared caption text style.
 */
package app.dialogs

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import theme.captionTextStyle

@Composable
fun TextContent(text: String) {
    Text(text, style = captionTextStyle())
}
