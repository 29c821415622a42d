/*
 * Shows the three place states of a room's map as circles with labels, all tinted from one colour
 * except the grey occupied marker.
 */
package app.ui.legend

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R

/** The key of a room's map: a free place (outlined), the member's place (filled), an occupied one. */
@Composable
fun PlacesLegend(modifier: Modifier = Modifier, color: Color, text: String? = null) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // A free place is a 16 dp circle outlined in color.
        Box(Modifier.size(16.dp).border(1.dp, color, CircleShape))
        Text(stringResource(R.string.txt_free_place), Modifier.padding(start = 4.dp, end = 12.dp))
        Box(Modifier.size(16.dp).background(color, CircleShape))
        // The caller's text, when given, replaces the default "your place" label.
        Text(text ?: stringResource(R.string.txt_your_place), Modifier.padding(start = 4.dp, end = 12.dp))
        // An occupied place is always grey, whatever the colour.
        Box(Modifier.size(16.dp).background(Color.Gray, CircleShape))
        // As the last label, it gets no end padding.
        Text(stringResource(R.string.txt_occupied_place), Modifier.padding(start = 4.dp))
    }
}
