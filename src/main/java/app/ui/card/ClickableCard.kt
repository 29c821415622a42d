/*
 * Wraps Material's clickable Card, giving it a fixed 2 dp elevation and a corner radius taken as
 * whole dp.
 */
package app.ui.card

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A card with rounded corners (cornerRadius dp) that runs onClickCard, if given, when tapped. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ClickableCard(
    modifier: Modifier = Modifier,
    onClickCard: () -> Unit = {},
    backgroundColor: Color,
    cornerRadius: Int,
    content: @Composable () -> Unit
) {
    // This onClick overload needs the experimental opt-in; with the default empty lambda the card
    // still reacts to taps but does nothing.
    Card(
        onClick = onClickCard,
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius.dp),
        backgroundColor = backgroundColor,
        elevation = 2.dp,
        content = content
    )
}
