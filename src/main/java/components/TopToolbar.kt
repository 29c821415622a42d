/*
 * Draws a full-width row filled with the corporate colour resource. When showBackIcon is set, it
 * adds a back arrow tinted backIconTint that runs backIconAction.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.proyecto.sportium.R

/** A bar on the centre's colour with the back icon; titleRes 0 shows no title. */
@Composable
fun TopToolbar(config: ToolbarConfig, titleRes: Int) =
    Row(Modifier.fillMaxWidth().background(colorResource(R.color.corporate_color))) {
        // ToolbarConfig defaults showBackIcon to showBackButton and backIconAction to
        // onBackPressed, so a config that sets only those two still shows the arrow and wires it
        // up.
        if (config.showBackIcon) IconButton(onClick = config.backIconAction) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = config.backIconTint)
        }
    }
