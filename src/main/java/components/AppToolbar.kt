/*
 * AppToolbar draws a Material3 TopAppBar from a ToolbarConfig: the title, an optional back icon
 * that calls onBackPressed, the background colour, and one content colour shared by the title and
 * the icon.
 */
package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

/**
 * The opt-in is needed because Material3 marks TopAppBar as an experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppToolbar(config: ToolbarConfig) {
    TopAppBar(
        title = { Text(config.title) },
        navigationIcon = {
            if (config.showBackButton) {
                // When showBackButton is false, no icon is composed in the navigation slot.
                IconButton(onClick = config.onBackPressed) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = config.backgroundColor,
            titleContentColor = config.contentColor,
            navigationIconContentColor = config.contentColor
        )
    )
}
