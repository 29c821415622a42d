/*
 * Shows a full-window Compose dialog built on a Scaffold. ConfirmationTopBar gets the header text
 * and the close callback. ConfirmationBody gets the two texts and the type, inside the Scaffold's
 * padding. ConfirmationBottomBar gets the main button and the optional subtitle and footer. Each
 * optional text travels with its own click callback, both null by default, and each pair goes to
 * the bottom bar unchanged. The caller owns the open state through showDialog.
 */
package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.proyecto.sportium.R

/**
 * Full-screen confirmation dialog. Nothing renders while showDialog is false, so the caller must
 * clear that flag inside onClickClose or onClickButton to close it.
 */
@Composable
fun showConfirmationDialog(

    showDialog: Boolean,
    onClickClose: () -> Unit,
    headerText: String,
    type: DialogType,

    text1: String,
    text2: String,
    buttonText: String,
    onClickButton: () -> Unit,

    subtitle: String? = null,
    onClickSubtitle: (() -> Unit)? = null,

    footer: String? = null,
    onClickFooter: (() -> Unit)? = null

) {

    // When showDialog turns false on a recomposition, the Dialog leaves the composition and its
    // window closes.
    if (showDialog) {

        // Dismiss requests are ignored; the dialog is closed through onClickClose.
        Dialog(onDismissRequest = NoOpAction, properties = DialogProperties(usePlatformDefaultWidth = false)) {

            // With usePlatformDefaultWidth = false, fillMaxSize lets the Scaffold cover the whole
            // window instead of the platform's default dialog width.
            Scaffold(
                modifier = Modifier.background(colorResource(R.color.white), RectangleShape).fillMaxSize(),
                topBar = { ConfirmationTopBar(headerText, onClickClose) },
                bottomBar = {
                    ConfirmationBottomBar(type, buttonText, onClickButton, subtitle, onClickSubtitle, footer, onClickFooter)
                }
            ) { paddingValues ->

                ConfirmationBody(paddingValues, text1, text2, type)
            }
        }
    }
}
