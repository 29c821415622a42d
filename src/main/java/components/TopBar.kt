package components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.proyecto.sportium.R

/** A screen's top bar. */
@Composable
fun TopBar(data: TopBarData) {
    TopAppBar(
        title = { Text(data.title) },
        navigationIcon = if (data.showBack) {
            { IconButton(data.onBack) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.btn_txt_back)) } }
        } else null,
        backgroundColor = data.colorBackground
    )
}
