/*
 * Shows one weigh-in and, when allowed, a delete button that calls the view model. Weight and
 * muscle use the kilogram format string, fat is shown as a percentage, and a null massFat or
 * massMuscle hides its line. A null weightData leaves only the top bar with an empty title, plus
 * the button if it applies.
 */
package weightscreens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import org.koin.androidx.compose.koinViewModel
import weightviewmodel.WeightViewModel

/** One weigh-in's values; its deletion when the member may delete it, leaving the screen once the server has. */
@Composable
fun WeightDetail(
    weightData: WeightData?,
    weightId: String?,
    canDeleteWeight: Boolean,
    openSettings: () -> Unit,
    closeActivity: () -> Unit,
    viewModel: WeightViewModel = koinViewModel(),
) {
    val deleted by viewModel.deleted.collectAsState()
    // Keyed on deleted, so it runs on each change; a false result or a failed request leaves
    // deleted false and the screen open.
    LaunchedEffect(deleted) { if (deleted) closeActivity() }
    Column {
        WeightTopBar(weightData?.date.orEmpty(), closeActivity, openSettings)
        Column(Modifier.padding(16.dp)) {
            weightData?.let {
                Text("${stringResource(R.string.txt_weight)}: ${stringResource(R.string.txt_weighing_kilograms, it.weight)}")
                it.massFat?.let { fat -> Text("${stringResource(R.string.txt_grease)}: $fat %") }
                it.massMuscle?.let { muscle -> Text("${stringResource(R.string.txt_muscle)}: ${stringResource(R.string.txt_weighing_kilograms, muscle)}") }
            }
            // Needs a non-empty id as well as the permission, because the id forms the end of the
            // delete URL.
            if (canDeleteWeight && !weightId.isNullOrEmpty()) {
                Button(onClick = { viewModel.delete(weightId) }) { Text(stringResource(R.string.txt_delete_measure)) }
            }
        }
    }
}
