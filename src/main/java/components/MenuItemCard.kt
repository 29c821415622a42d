/*
 * Wraps caller content in a clickable Material 3 card whose resting elevation and optional border
 * come from the parameters.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A card of a menu: raised by elevation, its content opening what it shows. */
@Composable
fun MenuItemCard(modifier: Modifier = Modifier, onClick: () -> Unit, elevation: Dp, border: BorderStroke? = null, content: @Composable () -> Unit) {
    // A null border draws none. Only defaultElevation is set, so pressed and other states keep
    // Material's own elevations.
    Card(onClick = onClick, modifier = modifier, elevation = CardDefaults.cardElevation(defaultElevation = elevation), border = border) { content() }
}
