/*
 * Draws a simple full-width row from TopBarData: an optional back arrow that runs onBackClick,
 * then the title in the titleLarge style.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PrincipalTopAppBar(data: TopBarData) =
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // With showBackButton false, the title starts at the row's edge. The arrow has no content
        // description.
        if (data.showBackButton) IconButton(onClick = data.onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        // The title is vertically centred with the arrow by the row's alignment.
        Text(data.title, style = MaterialTheme.typography.titleLarge)
    }
