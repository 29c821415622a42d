/*
 * Draws a clickable Material 3 card for one exercise type, swapping its colours on selection and
 * exposing the selected state to accessibility services.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** A card of an exercise type: its label; a selected card is filled with the colour; a disabled one can't be tapped. */
@Composable
fun ExerciseTypeCard(modifier: Modifier, selected: Boolean, label: String, color: Color, enabled: Boolean, onClick: () -> Unit) {
    // A selected card is filled with color and has white text; an unselected one is white with
    // text in color. The 1 dp border in color stays in both states, and a disabled card turns
    // light grey and ignores taps.
    Card(
        onClick = onClick,
        modifier = modifier.semantics { this.selected = selected },
        enabled = enabled,
        colors = CardDefaults.cardColors(
            containerColor = if (selected) color else Color.White,
            contentColor = if (selected) Color.White else color,
            disabledContainerColor = Color.LightGray
        ),
        border = BorderStroke(1.dp, color)
    ) {
        // The full-width text with 16 dp padding gives the card its height.
        Text(label, Modifier.fillMaxWidth().padding(16.dp))
    }
}
