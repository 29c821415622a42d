/*
 * A composable result alert filled from ResultDialogData. Every way of closing it runs
 * data.onButtonClick, which must clear show for the alert to go away.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.proyecto.sportium.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen

/** A result dialog, its title coloured by success or error; its button closes it. */
@Composable
fun LevelResultDialog(show: Boolean, data: ResultDialogData, type: LevelResultScreen) {
    // Nothing is composed while show is false. The subtitle fills the title slot: green for
    // SUCCESS, red for every other type.
    if (show) AlertDialog(
        onDismissRequest = data.onButtonClick,
        confirmButton = { TextButton(onClick = data.onButtonClick) { Text(data.buttonText) } },
        title = {
            Text(data.subtitle, color = colorResource(if (type == LevelResultScreen.SUCCESS) R.color.status_green else R.color.status_red))
        },
        text = {
            Column {
                // An empty title is left out, and the message appears only when it is not null.
                if (data.title.isNotEmpty()) Text(data.title)
                Text(data.description)
                data.message?.let { Text(it) }
            }
        }
    )
}
