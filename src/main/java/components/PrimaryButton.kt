/*
 * A Material 3 Button with a text label, coloured by color and textColor and always enabled.
 */
package components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The screen's main button, in the centre's colours. */
@Composable
fun PrimaryButton(modifier: Modifier, text: String, color: Color, textColor: Color, onClick: () -> Unit) {
    // onClick and modifier are passed by position in Button's parameter order. There is no
    // disabled state, so every tap reaches onClick.
    Button(onClick, modifier, colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = textColor)) {
        Text(text)
    }
}
