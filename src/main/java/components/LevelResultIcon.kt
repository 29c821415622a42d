/*
 * Draws a full-width row with up to two circular icon buttons from LevelResultIconParams: a close
 * icon that runs onMainButtonClick and an info icon that runs onAuxButtonClick. Each is shown only
 * when its flag is set.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R

/** The row of round buttons above a level result: close at the start, the action at the end. */
@Composable
fun LevelResultIcon(params: LevelResultIconParams) {
    Row(Modifier.fillMaxWidth().padding(8.dp)) {
        if (params.showMainButton) {
            // The circle is painted from buttonColor, which is a Color, while the icon tint is a
            // colour resource id resolved through colorResource.
            IconButton(onClick = params.onMainButtonClick, modifier = Modifier.background(params.buttonColor, CircleShape)) {
                // The close icon has a content description from a string resource, so screen
                // readers announce it.
                Icon(Icons.Filled.Close, stringResource(R.string.btn_txt_close), tint = colorResource(params.buttonTextColor))
            }
        }
        // The weighted spacer takes up the gap, so the aux button stays at the end even when the
        // main one is hidden, and the main one stays at the start when aux is hidden.
        Spacer(Modifier.weight(1f))
        if (params.showAuxButton) {
            IconButton(onClick = params.onAuxButtonClick, modifier = Modifier.background(params.buttonColor, CircleShape)) {
                // The info icon has no content description.
                Icon(Icons.Filled.Info, null, tint = colorResource(params.buttonTextColor))
            }
        }
    }
}
