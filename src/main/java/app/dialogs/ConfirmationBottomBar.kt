/*
 * Builds the dialog's button area as a white column: one FilledButton, then up to two
 * SecondaryButton entries, all colored from type.color and separated by fixed spacers. Worked
 * spacing: with both optional buttons, the spacers add 24 + 24 + 16 + 24 + 34 = 122dp. With
 * neither, they add 24 + 24 + 34 = 82dp.
 */
package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.proyecto.sportium.R
import components.FilledButton
import widgets.SecondaryButton

/**
 * Bottom bar. The primary button always shows. Each optional button needs both its text and its
 * callback, so passing only one of them hides it.
 */
@Composable
fun ConfirmationBottomBar(type: DialogType,
                  title: String, onClick: () -> Unit,
                  subtitle: String?, onClickSubtitle: (() -> Unit)?,
                  footer: String?, onClickFooter: (() -> Unit)?) {

    // RectangleShape gives the white background square corners.
    Column(Modifier.background(colorResource(R.color.white), RectangleShape)) {

        // The top gap above the primary button. It shows even when the optional buttons are
        // hidden.
        Spacer(Modifier.height(24.dp))

        // The accent color comes from the dialog type, so each DialogType tints its primary
        // button.
        FilledButton(
            colorResource(type.color),
            colorResource(R.color.white),
            Modifier.padding(horizontal = 16.dp),
            title,
            onClick,
            true
        )

        Spacer(Modifier.height(24.dp))

        // Each optional button brings its own trailing spacer, so omitting it leaves no extra gap.
        if (subtitle != null && onClickSubtitle != null) {

            // No fillMaxWidth is added here, unlike the footer button, so this button's width is
            // whatever SecondaryButton gives itself.
            SecondaryButton(
                colorResource(type.color),
                Modifier.padding(horizontal = 16.dp),
                subtitle,
                onClickSubtitle,
                true
            )

            Spacer(Modifier.height(16.dp))
        }

        if (footer != null && onClickFooter != null) {

            // When only the footer shows, it sits directly under the 24dp spacer that follows the
            // primary button.
            SecondaryButton(
                colorResource(type.color),
                Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                footer,
                onClickFooter,
                true
            )

            Spacer(Modifier.height(24.dp))
        }

        // This bottom margin is kept even when both optional buttons are omitted.
        Spacer(Modifier.height(34.dp))
    }
}
