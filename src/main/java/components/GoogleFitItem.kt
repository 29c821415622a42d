/*
 * Renders one HealthInfoItem as a vertically centred row: drawable icon, label, then value.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A fit metric row: icon, label, value. */
@Composable
fun GoogleFitItem(modifier: Modifier, healthTestItem: HealthInfoItem) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription marks the icon as decorative for screen readers.
        Image(painterResource(healthTestItem.icon), contentDescription = null)
        // Weight 1f gives the label all the free width, which pushes the value to the row's end.
        // The 8 dp padding separates the label from both neighbours.
        Text(healthTestItem.label, Modifier.weight(1f).padding(horizontal = 8.dp))
        Text(healthTestItem.value)
    }
}
