/*
 * Wraps caller-supplied content in a clickable Material 3 card, adding 8 dp padding and a fixed
 * 280 by 140 dp size after the caller's modifier.
 */
package cards

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ClickableCard(modifier: Modifier = Modifier, onClick: () -> Unit, content: @Composable () -> Unit) =
    Card(onClick = onClick, modifier = modifier.padding(8.dp).width(280.dp).height(140.dp)) { content() }
