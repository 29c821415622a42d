/*
 * AppTopBar draws a plain full-width Row as a top bar, filled with the config's background colour.
 * It shows an optional back button that calls onBack, followed by the title, both centred
 * vertically. The text colour comes from the surrounding content colour, since the config sets
 * none.
 */
package components

import androidx.compose.foundation.background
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
fun AppTopBar(config: TopBarConfig) =
    Row(Modifier.fillMaxWidth().background(config.backgroundColor), verticalAlignment = Alignment.CenterVertically) {
        // The back button appears only when showBack is true, and the title then starts at the
        // row's edge.
        if (config.showBack) IconButton(onClick = config.onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        Text(config.title, style = MaterialTheme.typography.titleLarge)
    }
