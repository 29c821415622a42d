/*
 * Asks the view model for one weigh-in's professional measurements and shows each name and value
 * pair, with the weigh-in date as the title.
 */
package weightscreens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import weightviewmodel.WeightViewModel

/** The measurements a professional scale took at one weigh-in, from the server. */
@Composable
fun WeightProDetail(onBack: () -> Unit, onOpenSettings: () -> Unit, weightHistoryId: String?, viewModel: WeightViewModel = koinViewModel()) {
    // Keyed on the id, so a new id fetches again; a null id fetches nothing and leaves whatever
    // measurementsPro already holds.
    LaunchedEffect(weightHistoryId) { weightHistoryId?.let(viewModel::loadMeasurementsPro) }
    val data by viewModel.measurementsPro.collectAsState()
    val error by viewModel.error.collectAsState()
    Column {
        WeightTopBar(data?.date.orEmpty(), onBack, onOpenSettings)
        Column(Modifier.padding(16.dp)) {
            // A failed fetch shows its message, while data stays as it was before.
            error?.let { Text(it) }
            data?.measurements?.forEach { (name, value) -> Text("$name: $value") }
        }
    }
}
