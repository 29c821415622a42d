package app.brarovia

import android.net.Uri
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import photopicker.ImageSourceType

/**
 * The block's create / edit form in a scaffold. onDismiss goes first and onSave last, unlike the
 * content's order; the content's Cancel dismisses.
 */
@Composable
fun BraroViaScreen(
    onDismiss: () -> Unit,
    name: String,
    onNameChange: (String) -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    imageUri: Uri?,
    onImagePicked: (ImageSourceType, Uri?) -> Unit,
    primaryColor: Color,
    secondaryColor: Color,
    onSave: () -> Unit
) {
    Scaffold { scaffoldPadding ->
        BraroViaContent(
            scaffoldPadding,
            primaryColor,
            secondaryColor,
            imageUri,
            name,
            onSave,
            onDismiss,
            onNameChange,
            onCheckedChange,
            onImagePicked,
            checked
        )
    }
}
