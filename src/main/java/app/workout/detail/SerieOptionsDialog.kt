/*
 * Edits a copy of the serie's options in a dialog. The three text fields and the inline list of
 * intensity types each write a new copy into edited, and only the save button passes that copy to
 * onSave; dismissing or cancelling drops it. The label of the chosen intensity type is kept in its
 * own state, which every option row shares.
 */
package app.workout.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import app.brarovia.BraroViaConfig
import app.brarovia.DropdownItemContent
import app.brarovia.IntensityDropdownState
import com.proyecto.sportium.R

/**
 * The options of the serie that config names: its volume, its intensity with the intensity's type
 * (picked from a list that opens below it) and its effort. Save hands the edited options on.
 */
@Composable
internal fun SerieOptionsDialog(config: BraroViaConfig, onDismiss: () -> Unit, onSave: (BraroViaConfig) -> Unit) {
    // remember has no key, so a different config passed in while the dialog stays shown does not
    // reset the edits already made.
    var edited by remember { mutableStateOf(config) }
    val options = stringArrayResource(R.array.intensity_types).toList()
    // The label is picked by position: the type with ordinal n shows the n-th entry of the array,
    // and a null type shows the first entry. The array's order therefore has to follow the type's
    // declaration order.
    val selectedText = remember { mutableStateOf(options[config.intensityType?.ordinal ?: 0]) }
    val expanded = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(String.format(stringResource(R.string.txt_serie_count), config.numberOfSerie)) },
        text = {
            Column {
                // A null value shows as an empty field. Once it is edited, even if it is cleared,
                // it is stored as a string and never goes back to null.
                OutlinedTextField(edited.volumenValue.orEmpty(), { edited = edited.copy(volumenValue = it) },
                    label = { Text(stringResource(R.string.txt_serie_volume)) })
                OutlinedTextField(edited.intensityValue.orEmpty(), { edited = edited.copy(intensityValue = it) },
                    label = { Text(stringResource(R.string.txt_serie_intensity)) })
                // The intensity's type: its options open below it
                TextButton(onClick = { expanded.value = !expanded.value }) { Text(selectedText.value) }
                if (expanded.value) options.forEach { option ->
                    DropdownMenuItem(onClick = IntensityDropdownState(option, { edited = edited.copy(intensityType = it) }, options, selectedText, expanded)) {
                        DropdownItemContent(option)
                    }
                }
                OutlinedTextField(edited.effortValue.orEmpty(), { edited = edited.copy(effortValue = it) },
                    label = { Text(stringResource(R.string.txt_serie_effort)) })
            }
        },
        confirmButton = { TextButton(onClick = { onSave(edited) }) { Text(stringResource(R.string.btn_txt_save)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_txt_cancel)) } }
    )
}
