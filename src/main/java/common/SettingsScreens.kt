/*
 * The settings entries are kept as string resource ids and drawn in a column under a title and the
 * member's email. Each row is clickable and passes its own resource id to onClick, so callers
 * branch on that id. Rows appear in list order, each followed by a divider.
 */
package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R

object SettingsScreens {
    /** The settings' entries, each named by its string; onClick gets the string of the entry tapped. */
    val entries = listOf(
        R.string.txt_change_password,
        R.string.txt_data_download,
        R.string.txt_biometry_management_title,
        R.string.txt_language,
        R.string.txt_corporate_invitations,
        R.string.btn_auth2fa,
        R.string.btn_txt_delete_account
    )

    /**
     * The column fills the screen, and its rows are not scrollable.
     */
    @Composable
    fun settingsScreen(email: String, onClick: (Int) -> Unit) {
        Column(Modifier.fillMaxSize()) {
            Text(stringResource(R.string.txt_settings), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
            Text(email, Modifier.padding(horizontal = 16.dp))
            entries.forEach { entry ->
                Text(stringResource(entry), Modifier.fillMaxWidth().clickable { onClick(entry) }.padding(16.dp))
                // A divider follows every entry, including the last one.
                HorizontalDivider()
            }
        }
    }
}
