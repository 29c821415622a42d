/*
 * A composable full-screen layer, drawn only while show is true, with its title, message and
 * button stacked in the centre. It has no dismissal of its own: onClickExit is the way out, so the
 * caller must set show to false there.
 */
package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A layer over the whole screen: a title, a message and one button that leaves it through onClickExit.
 */
@Composable
fun goodToGoLayer(
    show: Boolean,
    title: String,
    message: String,
    confirmText: String,
    backColor: Color,
    onClickExit: () -> Unit,
) {
    if (show) {
        // Background comes before padding, so the padded edge is white too, and the column covers
        // whatever lies beneath it.
        Column(
            modifier = Modifier.fillMaxSize().background(Color.White).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = title, style = MaterialTheme.typography.titleLarge)
            Text(text = message)
            // backColor fills only the button itself.
            Button(onClick = onClickExit, colors = ButtonDefaults.buttonColors(containerColor = backColor)) {
                Text(text = confirmText)
            }
        }
    }
}
