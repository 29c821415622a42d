/*
 * Draws the dialog's header as the shared Toolbar, in white, with the given text and click
 * callback in its ToolbarConfig.
 */
package app.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.proyecto.sportium.R
import toolbar.Toolbar
import toolbar.ToolbarConfig

/**
 * Dialog header toolbar. The confirmation dialog passes its close callback here.
 */
@Composable
fun ConfirmationTopBar(text: String, onClick: () -> Unit) {
    Toolbar(ToolbarConfig(text, unbounded = true, onClick = onClick, color = colorResource(R.color.white)))
}
