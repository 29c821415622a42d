/*
 * Loads the history when first composed and lists each weigh-in's date and weight from the view
 * model's weighings, with any request error shown above the list. A click picks the destination: a
 * row with measurements opens the professional screen only while detailType is PRO, and every
 * other row opens the classic detail with the current delete permission. Both navigation actions
 * come from the caller.
 */
package weightscreens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import weightviewmodel.WeightViewModel

/** The member's weigh-ins, newest first: a classic one opens its detail, a professional scale's its measurements. */
@Composable
fun WeightHistoryScreen(
    viewModel: WeightViewModel,
    openSettingsActivity: () -> Unit,
    closeActivity: () -> Unit,
    navigateToWeightDetail: (WeightUnitData, Boolean) -> Unit,
    navigateToWeightProDetail: (String) -> Unit,
) {
    // Keyed on Unit, so it loads once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }
    val weighings by viewModel.weighings.collectAsState()
    val error by viewModel.error.collectAsState()
    Column {
        WeightTopBar(stringResource(R.string.btn_txt_weighing_history), closeActivity, openSettingsActivity)
        error?.let { Text(it, Modifier.padding(16.dp)) }
        LazyColumn {
            items(weighings) { item ->
                Text(
                    "${item.date}  ${stringResource(R.string.txt_weighing_kilograms, item.weight)}",
                    Modifier.fillMaxWidth().clickable {
                        // E.g. a row with measurements opens the classic detail when the intent
                        // set another detail type, and a row without measurements always opens it.
                        if (item.measurements != null && viewModel.detailType == WeightDataDetailsType.PRO) navigateToWeightProDetail(item.id)
                        else navigateToWeightDetail(item, viewModel.canDeleteWeight)
                    }.padding(16.dp)
                )
                HorizontalDivider()
            }
        }
    }
}
