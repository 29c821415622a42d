/*
 * Draws one row that pairs the icon an InfoType carries with a line of body text, both centred on
 * the same vertical line.
 */
package infolabel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import infotype.InfoType
import theme.bodyStyle

/** An information line: the icon of its type, then the text. */
@Composable
fun InfoLabel(modifier: Modifier = Modifier, type: InfoType, text: String) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The null content description makes the icon decorative, so accessibility services read
        // only the text; its size is fixed at 18 dp.
        Icon(painterResource(type.icon), null, Modifier.size(18.dp))
        // The 8 dp start padding keeps the text apart from the icon.
        Text(text, Modifier.padding(start = 8.dp), style = bodyStyle())
    }
}
