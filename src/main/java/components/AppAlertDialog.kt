/*
 * AppAlertDialog draws a row of one or two buttons and, when asked, an AlertDialog. The confirm
 * button runs confirmAction directly, without a dialog. The outlined button exists only with
 * hasTwoButton; it opens the dialog, and the dialog's confirm button closes it and then runs
 * cancelAction.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R

/**
 * The bar of a screen's two outcomes: the confirm button (enabled while state holds) and, with
 * hasTwoButton, the button that runs cancelAction once the dialog titled title is confirmed.
 * Colours are ARGB.
 */
@Composable
fun AppAlertDialog(
    title: String,
    hasTwoButton: Boolean,
    cancelAction: () -> Unit,
    confirmAction: () -> Unit,
    confirmText: String,
    state: Boolean,
    startColor: Long,
    endColor: Long
) {
    // The flag is kept with remember, not rememberSaveable, so an open dialog is closed again
    // after a configuration change.
    var showDialog by remember { mutableStateOf(false) }
    Row(Modifier.padding(16.dp)) {
        if (hasTwoButton) {
            // Both buttons take weight 1f, so together they split the row evenly. Without the
            // outlined button, the confirm button fills the row.
            OutlinedButton({ showDialog = true }, Modifier.weight(1f).padding(end = 8.dp)) {
                Text(stringResource(R.string.btn_txt_clear_filter), color = Color(endColor))
            }
        }
        Button(
            confirmAction,
            Modifier.weight(1f),
            enabled = state,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(startColor), contentColor = Color.White)
        ) { Text(confirmText) }
    }
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            title = { Text(title) },
            confirmButton = { TextButton({ showDialog = false; cancelAction() }) { Text(confirmText) } },
            dismissButton = { TextButton({ showDialog = false }) { Text(stringResource(R.string.btn_txt_cancel)) } }
        )
    }
}
