/*
 * Shows a filled Material 3 button whose label is swapped for a 20 dp spinner while isLoading is
 * true, with clicks blocked meanwhile.
 */
package buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A filled button with its text, or a spinner while loading (when it takes no click). */
@Composable
fun TextButton(
    text: String,
    textButtonColorContainer: Color,
    textButtonColorContent: Color,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Taps reach onClick only when enabled is true and isLoading is false; for example
    // enabled=true with isLoading=true gives enabled=false.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        colors = ButtonDefaults.buttonColors(containerColor = textButtonColorContainer, contentColor = textButtonColorContent)
    ) {
        // The spinner takes the content colour so it matches the text it replaces.
        if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), color = textButtonColorContent) else Text(text)
    }
}
