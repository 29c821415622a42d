/*
 * Pairs a Material 3 radio button with a text label in one row, tinting the selected dot with
 * colorPrimary.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A radio button with its title; the whole row picks it. */
@Composable
fun CustomRadioButton(title: String, modifier: Modifier = Modifier, checked: Boolean, onClick: () -> Unit, colorPrimary: Color) {
    // The clickable row sends taps on the label to the same onClick, and vertical centring keeps
    // the text level with the dot.
    Row(modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        // The radio button keeps its own onClick, so a tap on the dot itself also reaches onClick.
        RadioButton(selected = checked, onClick = onClick, colors = RadioButtonDefaults.colors(selectedColor = colorPrimary))
        Text(title)
    }
}
