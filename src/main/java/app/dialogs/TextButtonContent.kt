/*
 * Shows the given text in the shared button text style.
 */
package app.dialogs

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import theme.buttonTextStyle

@Composable
fun TextButtonContent(text: String) {
    Text(text, style = buttonTextStyle())
}
