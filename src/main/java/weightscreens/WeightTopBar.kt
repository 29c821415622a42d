package weightscreens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R
import components.TopBar
import components.TopBarData

/** The top bar of the weight screens: back, the title and the settings. */
@Composable
internal fun WeightTopBar(title: String, onBack: () -> Unit, openSettings: () -> Unit) = TopBar(
    TopBarData(title, showBackButton = true, onBackClick = onBack, actions = {
        IconButton(onClick = openSettings) { Icon(Icons.Filled.Settings, stringResource(R.string.btn_txt_settings)) }
    })
)
