/*
 * Draws a full-width bar from a ToolbarConfig, vertically centred. The background colour is drawn
 * first, then a 4 dp inset is applied, then a close icon button and the title text are placed in a
 * row.
 */
package toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import theme.titleTextStyle

/** A top bar: the close button, which runs the config's onClick, and the title. */
@Composable
fun Toolbar(config: ToolbarConfig) {
    // The background is applied before the padding, so the colour also fills the 4 dp inset;
    // reversing the two would leave that border uncoloured.
    Row(Modifier.fillMaxWidth().background(config.color).padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = config.onClick) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.btn_txt_close))
        }
        // This calls the composable titleTextStyle(), which is the theme's titleLarge, not the
        // fixed 20 sp bold value of the same name.
        Text(config.text, style = titleTextStyle())
    }
}
