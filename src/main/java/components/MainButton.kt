/*
 * Renders a Material 3 Button labelled with text and coloured from color and textColor. It is
 * enabled only when state is ButtonState.ENABLED; in DISABLED the theme's disabled colours apply
 * and taps are ignored.
 */
package components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun MainButton(text: String, state: ButtonState, modifier: Modifier = Modifier, onClick: () -> Unit, color: Color, textColor: Color) =
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = state == ButtonState.ENABLED,
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = textColor)
    ) { Text(text) }
