/*
 * Shows the member's points, the number of reward products and a button that hands its tap to
 * onOptionClick; it keeps no state of its own.
 */
package rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData

/** The start of the redeem flow: the member's points, how many products there are, and the option to see them. */
@Composable
fun RedeemContent(redeemData: RedeemViewData, modifier: Modifier?, onOptionClick: () -> Unit) {
    // A null modifier falls back to Modifier, and the 16dp padding is added after the caller's
    // modifier.
    Column((modifier ?: Modifier).padding(16.dp)) {
        Text(stringResource(R.string.txt_points_count, redeemData.points), style = MaterialTheme.typography.titleLarge)
        // The count is the size of the products list, not a separate field.
        Text(stringResource(R.string.txt_rewards_available, redeemData.products.size))
        Button(onClick = onOptionClick) { Text(stringResource(R.string.btn_txt_see_rewards)) }
    }
}
