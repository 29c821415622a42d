/*
 * Shows the chosen photo, if any, above a button that opens the system content picker for images.
 * The picked Uri goes out through onPhotoPicked, and the caller passes it back in as photo.
 */
package components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import com.proyecto.sportium.R

/** The photo picked from the gallery, if any, and the button that picks one. */
@Composable
fun PhotoPicker(modifier: Modifier, photo: Uri?, onPhotoPicked: (Uri?) -> Unit, color: Color, contentColor: Color) {
    // The launcher is remembered across recompositions. A cancelled pick gives a null uri, which
    // the let skips, so onPhotoPicked never receives null from here.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(onPhotoPicked) }
    Column(modifier.padding(horizontal = 16.dp)) {
        // Coil loads the Uri asynchronously into a 96 dp square. Nothing is drawn while photo is
        // null.
        photo?.let { AsyncImage(model = it, contentDescription = null, modifier = Modifier.size(96.dp)) }
        Button(
            onClick = { launcher.launch("image/*") },
            colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = contentColor)
        ) { Text(stringResource(R.string.btn_txt_add_photo)) }
    }
}
