/*
 * AppButton draws AppButtonData as a material (v1) outlined or filled button. Both forms are full
 * width, with the same padding on every side, the data's click action and its colour.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A full-width button, outlined or filled with its colour; padding in dp around it. */
@Composable
fun AppButton(data: AppButtonData, padding: Int) {
    // The padding is in dp on all four sides and comes after fillMaxWidth, so with a padding of 16
    // the button is 32dp narrower than its parent.
    val modifier = Modifier.fillMaxWidth().padding(padding.dp)
    if (data.outline) {
        // backgroundColor is set on the outlined colours too, so the outlined form is also filled
        // with the data's colour.
        OutlinedButton(data.onClick, modifier, colors = ButtonDefaults.outlinedButtonColors(backgroundColor = data.backgroundColor)) {
            Text(data.text)
        }
    } else {
        Button(data.onClick, modifier, colors = ButtonDefaults.buttonColors(backgroundColor = data.backgroundColor)) {
            Text(data.text)
        }
    }
}
