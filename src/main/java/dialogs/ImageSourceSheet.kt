/*
 * A composable bottom sheet that offers two image sources. enabled alone decides whether it is
 * shown, so the caller owns that state and must clear it in onDismissRequest. Each button only
 * calls its callback and leaves the closing to the caller.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import theme.titleTextStyle

/** A bottom sheet that offers the gallery or the camera as the image's source; shown while enabled. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageSourceSheet(
    label: String,
    enabled: Boolean,
    backgroundColor: Color,
    onDismissRequest: () -> Unit,
    onClickGallery: () -> Unit,
    onClickTakePhoto: () -> Unit
) {
    if (enabled) {
        // Swiping it down or tapping outside calls onDismissRequest; while enabled stays true, the
        // sheet stays composed.
        ModalBottomSheet(onDismissRequest = onDismissRequest) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(label, style = titleTextStyle())
                // The button texts take backgroundColor, not the sheet's background.
                TextButton(onClick = onClickGallery) { Text(stringResource(R.string.txt_gallery), color = backgroundColor) }
                TextButton(onClick = onClickTakePhoto) { Text(stringResource(R.string.txt_take_photo), color = backgroundColor) }
            }
        }
    }
}
