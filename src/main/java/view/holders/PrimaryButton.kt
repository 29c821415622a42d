/*
 * A Material3 button that always fills its width and shows the given text. Its container and
 * content colours come from the caller rather than from the theme.
 */
package view.holders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Only the enabled colour pair is overridden, so the disabled state keeps ButtonDefaults' own
 * disabled colours.
 */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, backgroundColor: Color, textColor: Color, enabled: Boolean, onClick: () -> Unit) =
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = textColor)
    ) { Text(text) }
