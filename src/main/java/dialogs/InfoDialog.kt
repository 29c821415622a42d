package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** An information alert with its confirm (ok) and cancel buttons; shown while show is true. */
@Composable
fun InfoDialog(show: Boolean, title: String, message: String, ok: String, onSubmit: () -> Unit, cancelText: String, onCancel: () -> Unit, color: Color) =
    InformationDialog(onCancel, onSubmit, title, message, ok, cancelText, color, show)
