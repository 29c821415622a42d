/*
 * Builds a Material 3 TopAppBar from TopBarData: the title in titleTextStyle, an optional back
 * button that runs onBackClick, and the caller's actions at the end.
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
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R
import theme.titleTextStyle

/** A screen's top bar: the back button when asked for, the title and the actions. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(data: TopBarData) {
    // backgroundColor fills the bar, and contentColor tints the title, the back arrow and the
    // action icons alike. The API is opted in as experimental.
    TopAppBar(
        title = { Text(data.title, style = titleTextStyle()) },
        navigationIcon = {
            if (data.showBackButton) {
                IconButton(onClick = data.onBackClick) {
                    // The arrow's description comes from a string resource, so screen readers
                    // announce it. With showBackButton false, the navigation slot stays empty.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.btn_txt_back))
                }
            }
        },
        actions = data.actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = data.backgroundColor,
            titleContentColor = data.contentColor,
            navigationIconContentColor = data.contentColor,
            actionIconContentColor = data.contentColor
        )
    )
}
