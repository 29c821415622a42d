/*
 * Shows the tags header text in the subtitle style.
 */
package app.brarovia

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import theme.subtitleTextStyle

/** The tags list's header. */
@Composable
fun TagsItem() {
            // The padding is start 16, top 26, end 16 and bottom 36, so there is more space below
            // the header than above it.
            Text(
                stringResource(R.string.txt_tags),
                Modifier.padding(16.dp, 26.dp, 16.dp, 36.dp),
                style = subtitleTextStyle()
            )
}
