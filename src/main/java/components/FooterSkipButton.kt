/*
 * Lays out a footer row with a plain text button at the start, running onCancel, and a filled
 * button at the end, running onSucess, drawn in the custom colours.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A footer with a skip (cancel) text button and a success button, enabled on request. */
@Composable
fun FooterSkipButton(
    cancelButtonTxt: String,
    sucessButtonTxt: String,
    onCancel: () -> Unit,
    onSucess: () -> Unit,
    successButtonEnable: Boolean,
    customSuccessColor: Color,
    customSuccessTextColor: Color
) {
    // SpaceBetween pushes the two buttons to opposite edges inside the 16 dp padding, and each
    // button is sized to its text.
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        // There is no colour override here, so the text button takes the theme's primary colour.
        TextButton(onClick = onCancel) { Text(cancelButtonTxt) }
        // When successButtonEnable is false, Material's disabled colours replace the custom ones
        // and taps are ignored.
        Button(
            onClick = onSucess,
            enabled = successButtonEnable,
            colors = ButtonDefaults.buttonColors(containerColor = customSuccessColor, contentColor = customSuccessTextColor)
        ) { Text(sucessButtonTxt) }
    }
}
