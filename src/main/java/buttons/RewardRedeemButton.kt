/*
 * Renders a full-width redeem button with 16 dp padding, filled in primaryColor with its text in
 * secondaryColor.
 */
package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * When enabled is false the button ignores taps and Material 3 draws it in its default disabled
 * colours rather than the given ones.
 */
@Composable
fun RewardRedeemButton(text: String, enabled: Boolean, primaryColor: Color, secondaryColor: Color, redeemClick: () -> Unit) =
    Button(
        onClick = redeemClick,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = primaryColor, contentColor = secondaryColor)
    ) { Text(text) }
